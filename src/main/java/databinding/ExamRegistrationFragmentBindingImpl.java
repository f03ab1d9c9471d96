/*
 * Passes the component and root to ViewDataBinding; no local fields are observed by it.
 */
package databinding;

public class ExamRegistrationFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public ExamRegistrationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
