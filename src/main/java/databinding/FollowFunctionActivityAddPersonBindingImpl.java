package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FollowFunctionActivityAddPersonBindingImpl extends ViewDataBinding {
    public FollowFunctionActivityAddPersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
