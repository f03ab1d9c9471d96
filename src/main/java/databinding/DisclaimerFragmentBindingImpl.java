/*
 * Shows a view model's description text and, when that text is not known to be non-empty and
 * nothing is loading, an empty-state view. setVariable caches the view model's LiveData objects
 * and invalidates. bind then registers four observed slots and writes the views from their current
 * values, so any change in one of them reruns all of it.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsazo.mijnstucommapp.ui.screens.settings.dislaimer.DisclaimerViewModel;

import app.ui.lists.BaseFragment;

/** Binds a content page: its text, or once nothing loads and there is no text, the empty state's text. */
public class DisclaimerFragmentBindingImpl extends FragmentDisclaimerBinding {
    private DisclaimerViewModel mViewModel;
    // Asked for once per view model: each call makes a new LiveData.
    private LiveData<String> mDescription;
    private LiveData<Boolean> mDescriptionEmpty;
    private LiveData<Integer> mEmptyState;

    public DisclaimerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four local fields, matching slots 0 to 3 registered in bind.
        super(bindingComponent, root, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the cached LiveData untouched.
        if (variableId != BaseFragment.VIEW_MODEL) {
            return false;
        }
        mViewModel = (DisclaimerViewModel) variable;
        mDescription = mViewModel.getDescriptionLive();
        mDescriptionEmpty = mViewModel.isDescriptionEmptyLive();
        mEmptyState = mViewModel.getEmptyStateLive();
        invalidateAll();
        return true;
    }

    @Override
    protected void bind() {
        if (mViewModel == null) {
            return;
        }
        updateLiveDataRegistration(0, mDescription);
        updateLiveDataRegistration(1, mDescriptionEmpty);
        updateLiveDataRegistration(2, mEmptyState);
        updateLiveDataRegistration(3, mViewModel.loading);
        // Null counts as empty: only an explicit false hides the empty state.
        boolean empty = !Boolean.FALSE.equals(mDescriptionEmpty.getValue());
        disclaimerContent.setText(mDescription.getValue());
        // safeUnbox turns a null loading value into false, so an unknown loading state still lets
        // the empty state show.
        disclaimerEmptyState.setVisibility(empty && !safeUnbox(mViewModel.loading.getValue()) ? View.VISIBLE : View.GONE);
        // A null empty-state id leaves whatever text the view already had.
        if (mEmptyState.getValue() != null) {
            disclaimerEmptyState.setText(mEmptyState.getValue());
        }
    }
}
