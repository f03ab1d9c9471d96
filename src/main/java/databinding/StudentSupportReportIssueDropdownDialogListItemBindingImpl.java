package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StudentSupportReportIssueDropdownDialogListItemBindingImpl extends ViewDataBinding {
    public StudentSupportReportIssueDropdownDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
