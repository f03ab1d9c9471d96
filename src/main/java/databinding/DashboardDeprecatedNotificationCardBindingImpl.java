package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardDeprecatedNotificationCardBindingImpl extends ViewDataBinding {
    public DashboardDeprecatedNotificationCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
