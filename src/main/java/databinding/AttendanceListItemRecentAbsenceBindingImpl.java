package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AttendanceListItemRecentAbsenceBindingImpl extends ViewDataBinding {
    public AttendanceListItemRecentAbsenceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
