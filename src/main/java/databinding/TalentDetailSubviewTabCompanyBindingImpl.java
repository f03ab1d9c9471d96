package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TalentDetailSubviewTabCompanyBindingImpl extends ViewDataBinding {
    public TalentDetailSubviewTabCompanyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
