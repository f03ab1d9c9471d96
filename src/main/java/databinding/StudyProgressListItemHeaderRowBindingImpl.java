/*
 * Wraps a layout's root view in a ViewDataBinding and declares zero observed local fields.
 */
package databinding;

public class StudyProgressListItemHeaderRowBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudyProgressListItemHeaderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
