/*
 * Binding for the root view, with no local fields to observe.
 */
package databinding;

public class EventsDetailFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public EventsDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
