/*
 * Landscape binding for the dashboard layout that binds nothing itself; ViewDataBinding is given
 * zero observed fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardFragmentBindingLandImpl extends ViewDataBinding {
    public DashboardFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
