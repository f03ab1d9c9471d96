/*
 * Wraps the layout's root view in a data binding that tracks no observable fields.
 */
package databinding;

public class RegistrationDropdownDialogItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public RegistrationDropdownDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
