/*
 * Shows the check-in spaces in a RecyclerView, plus a spinner, both driven by two LiveData of the
 * view model. setVariable stores the view model, passes it on to the adapter and invalidates.
 * bind() then registers the LiveData in slots 0 and 1 and copies their current values into the
 * list and the spinner.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

/** Binds the check-in list: the spaces as check_in_list_item cards with the view model, and the spinner while loading. */
public class CheckInOverviewFragmentBindingImpl extends LayoutBinding {
    /**
     * Every row is inflated from check_in_list_item.
     */
    private final BindingListAdapter<SpaceRegistration> adapter = new BindingListAdapter<>(R.layout.check_in_list_item);
    private CheckInOverviewViewModel mViewModel;

    public CheckInOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 equals the number of LiveData slots registered in bind().
        super(bindingComponent, root, 2);
        ((RecyclerView) root.findViewById(R.id.check_in_list)).setAdapter(adapter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BaseFragment.VIEW_MODEL) {
            mViewModel = (CheckInOverviewViewModel) variable;
            // Passing the view model to the adapter under VIEW_MODEL lets each card reach it.
            adapter.bindVariable(BaseFragment.VIEW_MODEL, mViewModel);
            invalidateAll();
        }
        // Returns true only for VIEW_MODEL; other ids are ignored.
        return variableId == BaseFragment.VIEW_MODEL;
    }

    @Override
    protected void bind() {
        updateLiveDataRegistration(0, mViewModel.registrations);
        updateLiveDataRegistration(1, mViewModel.loading);
        adapter.submitList(mViewModel.registrations.getValue());
        // safeUnbox turns a null loading value into false, which hides the spinner.
        getRoot().findViewById(R.id.pb_check_in).setVisibility(safeUnbox(mViewModel.loading.getValue()) ? View.VISIBLE : View.GONE);
    }
}
