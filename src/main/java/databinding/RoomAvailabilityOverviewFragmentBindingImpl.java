/*
 * Wraps the layout's root view in a data binding that tracks no observable fields.
 */
package databinding;

public class RoomAvailabilityOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public RoomAvailabilityOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
