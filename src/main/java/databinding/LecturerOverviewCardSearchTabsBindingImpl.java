package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LecturerOverviewCardSearchTabsBindingImpl extends ViewDataBinding {
    public LecturerOverviewCardSearchTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
