package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentWalkthroughSlideMvvmBindingImpl extends ViewDataBinding {
    public FragmentWalkthroughSlideMvvmBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
