package databinding;

public class FragmentNotificationsSettingsItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public FragmentNotificationsSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
