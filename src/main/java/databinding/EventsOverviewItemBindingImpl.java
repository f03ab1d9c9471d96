/*
 * Constructs a binding on the root view with a local field count of zero.
 */
package databinding;

public class EventsOverviewItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public EventsOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
