package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardEnrollmentProgressCardBindingImpl extends ViewDataBinding {
    public DashboardEnrollmentProgressCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
