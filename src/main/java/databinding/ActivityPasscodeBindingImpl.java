/*
 * Binding with no variables; the zero means it observes no LiveData fields.
 */
package databinding;

public class ActivityPasscodeBindingImpl extends androidx.databinding.ViewDataBinding {
    public ActivityPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
