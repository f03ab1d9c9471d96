/*
 * Wraps the layout's root view in a data binding that tracks no observable fields.
 */
package databinding;

public class RoomAvailabilityDetailFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public RoomAvailabilityDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
