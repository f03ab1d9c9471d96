package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JobsDetailTabJobInfoBindingImpl extends ViewDataBinding {
    public JobsDetailTabJobInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
