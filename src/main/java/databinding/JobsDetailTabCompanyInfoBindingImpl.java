package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JobsDetailTabCompanyInfoBindingImpl extends ViewDataBinding {
    public JobsDetailTabCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
