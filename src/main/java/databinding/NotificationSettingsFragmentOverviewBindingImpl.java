package databinding;

public class NotificationSettingsFragmentOverviewBindingImpl extends androidx.databinding.ViewDataBinding {
    public NotificationSettingsFragmentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
