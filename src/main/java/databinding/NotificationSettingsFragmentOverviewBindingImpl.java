package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NotificationSettingsFragmentOverviewBindingImpl extends ViewDataBinding {
    public NotificationSettingsFragmentOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
