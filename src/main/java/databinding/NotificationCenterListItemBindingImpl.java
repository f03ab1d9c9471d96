package databinding;

public class NotificationCenterListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public NotificationCenterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
