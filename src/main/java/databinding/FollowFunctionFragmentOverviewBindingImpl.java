package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FollowFunctionFragmentOverviewBindingImpl extends ViewDataBinding {
    public FollowFunctionFragmentOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
