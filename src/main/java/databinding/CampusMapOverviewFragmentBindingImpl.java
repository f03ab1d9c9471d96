/*
 * Binding for the campus map overview layout; it holds no variables and observes nothing.
 */
package databinding;

public class CampusMapOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public CampusMapOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
