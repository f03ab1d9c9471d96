package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FollowFunctionActivityAddPersonLoginCodeBindingImpl extends ViewDataBinding {
    public FollowFunctionActivityAddPersonLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
