/*
 * Attaches its layout's root view to a binding that observes no LiveData and binds nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TimetableOverviewFragmentBindingLandImpl extends ViewDataBinding {
    public TimetableOverviewFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
