/*
 * Binding for a floor entry in the campus map floors dropdown; it observes no fields and sets no
 * views.
 */
package databinding;

public class CampusMapFloorsDropdownDialogListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public CampusMapFloorsDropdownDialogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
