package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BuddyBeginnerOverviewFragmentBindingImpl extends ViewDataBinding {
    public BuddyBeginnerOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
