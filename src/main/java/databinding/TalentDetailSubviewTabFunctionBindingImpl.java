package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TalentDetailSubviewTabFunctionBindingImpl extends ViewDataBinding {
    public TalentDetailSubviewTabFunctionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
