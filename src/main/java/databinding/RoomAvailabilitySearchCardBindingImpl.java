/*
 * Wraps the layout's root view in a data binding that tracks no observable fields.
 */
package databinding;

public class RoomAvailabilitySearchCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public RoomAvailabilitySearchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
