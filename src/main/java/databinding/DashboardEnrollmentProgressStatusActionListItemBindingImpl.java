package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardEnrollmentProgressStatusActionListItemBindingImpl extends ViewDataBinding {
    public DashboardEnrollmentProgressStatusActionListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
