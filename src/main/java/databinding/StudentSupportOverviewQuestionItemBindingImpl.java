package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StudentSupportOverviewQuestionItemBindingImpl extends ViewDataBinding {
    public StudentSupportOverviewQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
