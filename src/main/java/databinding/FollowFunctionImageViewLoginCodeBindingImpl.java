package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FollowFunctionImageViewLoginCodeBindingImpl extends ViewDataBinding {
    public FollowFunctionImageViewLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
