/*
 * A data binding on the root view, declaring zero local fields to observe.
 */
package databinding;

public class ExamRegistrationOverlayBindingImpl extends androidx.databinding.ViewDataBinding {
    public ExamRegistrationOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
