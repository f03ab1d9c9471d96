package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StudentSupportOverviewAskQuestionsCardBindingImpl extends ViewDataBinding {
    public StudentSupportOverviewAskQuestionsCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
