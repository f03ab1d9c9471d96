package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoomAvailabilityDetailFragmentBindingImpl extends ViewDataBinding {
    public RoomAvailabilityDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
