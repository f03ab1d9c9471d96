/*
 * Wraps the given root as a binding holding zero observed local fields.
 */
package databinding;

public class EventsOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public EventsOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
