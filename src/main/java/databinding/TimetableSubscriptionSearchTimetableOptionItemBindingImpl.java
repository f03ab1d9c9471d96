package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TimetableSubscriptionSearchTimetableOptionItemBindingImpl extends ViewDataBinding {
    public TimetableSubscriptionSearchTimetableOptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
