/*
 * Wraps the layout's root view in a data binding that tracks no observable fields.
 */
package databinding;

public class PresenceRegistrationFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public PresenceRegistrationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
