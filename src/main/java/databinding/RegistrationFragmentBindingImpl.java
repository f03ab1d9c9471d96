/*
 * Wraps the layout's root in a data binding that tracks no observable fields.
 */
package databinding;

public class RegistrationFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public RegistrationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
