package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TimetableSubscriptionSearchSearchCardBindingImpl extends ViewDataBinding {
    public TimetableSubscriptionSearchSearchCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
