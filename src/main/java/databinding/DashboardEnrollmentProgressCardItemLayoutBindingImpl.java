package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardEnrollmentProgressCardItemLayoutBindingImpl extends ViewDataBinding {
    public DashboardEnrollmentProgressCardItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
