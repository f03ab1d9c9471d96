package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoomAvailabilityOverviewListItemBindingImpl extends ViewDataBinding {
    public RoomAvailabilityOverviewListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
