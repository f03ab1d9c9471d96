/*
 * Binding for a campus map overview row that binds no data and registers zero observed fields.
 */
package databinding;

public class CampusMapOverviewListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public CampusMapOverviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
