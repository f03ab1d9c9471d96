/*
 * Binding for a campus map overview sub-row, with no data binding and no observed fields.
 */
package databinding;

public class CampusMapOverviewSubListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public CampusMapOverviewSubListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
