package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FollowFunctionFragmentEditPersonBindingImpl extends ViewDataBinding {
    public FollowFunctionFragmentEditPersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
