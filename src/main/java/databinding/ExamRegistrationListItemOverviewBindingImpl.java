package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExamRegistrationListItemOverviewBindingImpl extends ViewDataBinding {
    public ExamRegistrationListItemOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
