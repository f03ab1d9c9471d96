package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CampusMapFloorsDropdownDialogListItemBindingImpl extends ViewDataBinding {
    public CampusMapFloorsDropdownDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
