/*
 * Binding for the campus map detail layout, with no variables and zero observed fields.
 */
package databinding;

public class CampusMapDetailFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public CampusMapDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
