/*
 * Connects the contacts screen views to a ContactsOverviewViewModel. The views are found once by
 * id through mapBindings, the retry button calls onLoadRequested, and three LiveData are observed.
 * setViewModel fetches the placeholder type and title LiveData once, keeps them and invalidates.
 * executeBindings then registers them with the loading LiveData in slots 0 to 2 and sets the
 * placeholder's visibility and title from their current values. A null view model is accepted and
 * hides the placeholder.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

import app.ui.databinding.FragmentContactsOverviewBinding;
import app.ui.lists.BaseFragment;

/**
 * Binds the contacts screen: the placeholder with its title and retry button while there is one to
 * show and nothing loads.
 */
public class ContactsOverviewFragmentBindingImpl extends FragmentContactsOverviewBinding {
    /**
     * Maps each view id to its index in the array that mapBindings fills; indexes 1 to 6 match the
     * casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srl_contacts_overview, 1);
        sViewsWithIds.put(R.id.rv_contacts_overview, 2);
        sViewsWithIds.put(R.id.pb_contacts_overview, 3);
        sViewsWithIds.put(R.id.contacts_placeholder, 4);
        sViewsWithIds.put(R.id.contacts_placeholder_title, 5);
        sViewsWithIds.put(R.id.contacts_retry, 6);
    }

    // Asked for once per view model: each call makes a new LiveData.
    private LiveData<PlaceholderType> mPlaceholderType;
    private LiveData<Integer> mPlaceholderTitle;

    public ContactsOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the array, one more than the highest mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ContactsOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that executeBindings uses.
        super(bindingComponent, root, 3, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2],
                (ProgressBar) bindings[3], (View) bindings[4], (TextView) bindings[5], (Button) bindings[6]);
        // The listener reads mViewModel on click, so the view model in place at that moment is the
        // one asked to reload.
        contactsRetry.setOnClickListener(clicked -> mViewModel.onLoadRequested());
        // setRootTag marks the root view as belonging to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BaseFragment.VIEW_MODEL) {
            return false;
        }
        setViewModel((ContactsOverviewViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ContactsOverviewViewModel viewModel) {
        mViewModel = viewModel;
        // A null view model clears both LiveData, so executeBindings sees no placeholder type and
        // no title.
        mPlaceholderType = viewModel == null ? null : viewModel.getPlaceholderType();
        mPlaceholderTitle = viewModel == null ? null : viewModel.getPlaceholderTitle();
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        updateLiveDataRegistration(0, mPlaceholderType);
        updateLiveDataRegistration(1, mPlaceholderTitle);
        // Registering null drops any earlier observation in that slot.
        updateLiveDataRegistration(2, mViewModel == null ? null : mViewModel.loading);
        PlaceholderType type = mPlaceholderType == null ? null : mPlaceholderType.getValue();
        Integer title = mPlaceholderTitle == null ? null : mPlaceholderTitle.getValue();
        // Loading counts only when a view model exists and its value is true; a null value counts
        // as false.
        boolean loading = mViewModel != null && safeUnbox(mViewModel.loading.getValue());
        // For example, type DONT_SHOW, or any type while loading, hides the placeholder; a
        // different non-null type with loading false shows it.
        contactsPlaceholder.setVisibility(type != null && type != PlaceholderType.DONT_SHOW && !loading ? View.VISIBLE : View.GONE);
        // A null title leaves the earlier text on screen.
        if (title != null) {
            contactsPlaceholderTitle.setText(title);
        }
    }
}
