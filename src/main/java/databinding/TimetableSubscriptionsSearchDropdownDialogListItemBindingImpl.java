package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TimetableSubscriptionsSearchDropdownDialogListItemBindingImpl extends ViewDataBinding {
    public TimetableSubscriptionsSearchDropdownDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
