/*
 * Wraps a layout root that declares no variables and no observed fields.
 */
package databinding;

public class StatusMessageFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public StatusMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
