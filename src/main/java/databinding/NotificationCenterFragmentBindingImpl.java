/*
 * Wraps the layout's root view in a data binding that tracks no observable fields.
 */
package databinding;

public class NotificationCenterFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public NotificationCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
