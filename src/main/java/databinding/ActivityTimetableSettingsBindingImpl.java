package databinding;

public class ActivityTimetableSettingsBindingImpl extends androidx.databinding.ViewDataBinding {
    public ActivityTimetableSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
