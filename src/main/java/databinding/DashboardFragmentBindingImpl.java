package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.FragmentDashboardBinding;

/** The dashboard's binding; the cards bind themselves in DashboardAdapter. */
public class DashboardFragmentBindingImpl extends FragmentDashboardBinding {
    public DashboardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
