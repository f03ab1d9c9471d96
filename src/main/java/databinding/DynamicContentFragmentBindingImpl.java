/*
 * Drives a content screen from its view model. setVariable caches the view model's LiveData, puts
 * a fresh adapter on the list and invalidates. bind registers eight observed slots and recomputes
 * every view from their current values, so any change reruns the whole method. text() sets
 * visibility and text together, and the last step hands the shown content's items to the adapter.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentAdapter;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

import app.ui.lists.BaseFragment;

/**
 * Binds a content page screen: its title or its heading, the dropdown of its entries, the spinner,
 * the placeholder with its text, and the items of the shown entry.
 */
public class DynamicContentFragmentBindingImpl extends LayoutBinding {
    private DynamicContentViewModel mViewModel;
    // Made per call by the view model, so asked for once per view model.
    private LiveData<String> mScreenTitle;
    private LiveData<Boolean> mShowHeading;
    private LiveData<String> mContentTitle;
    private LiveData<PlaceholderType> mPlaceholder;
    private LiveData<Integer> mEmptyState;

    public DynamicContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight local fields, one for each slot 0 to 7 in bind.
        super(bindingComponent, root, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BaseFragment.VIEW_MODEL) {
            mViewModel = (DynamicContentViewModel) variable;
            mScreenTitle = mViewModel.getScreenTitle();
            mShowHeading = mViewModel.getShowHeading();
            mContentTitle = mViewModel.getDynamicContentTitle();
            mPlaceholder = mViewModel.getPlaceholder();
            mEmptyState = mViewModel.getEmptyState();
            // Replaced for each view model; bind later casts the list's adapter back to
            // DynamicContentAdapter.
            list().setAdapter(new DynamicContentAdapter(mViewModel));
            invalidateAll();
        }
        // True only for the view-model id; other ids change nothing.
        return variableId == BaseFragment.VIEW_MODEL;
    }

    private RecyclerView list() {
        return getRoot().findViewById(R.id.rv_dynamic_content);
    }

    /**
     * A hidden view still receives the text, which may be null.
     */
    private TextView text(int id, boolean shown, CharSequence text) {
        TextView view = getRoot().findViewById(id);
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        view.setText(text);
        return view;
    }

    @Override
    protected void bind() {
        if (mViewModel == null) {
            return;
        }
        updateLiveDataRegistration(0, mScreenTitle);
        updateLiveDataRegistration(1, mShowHeading);
        updateLiveDataRegistration(2, mContentTitle);
        updateLiveDataRegistration(3, mPlaceholder);
        updateLiveDataRegistration(4, mEmptyState);
        // These three are read from the view model on each bind rather than cached.
        updateLiveDataRegistration(5, mViewModel.dynamicContent);
        updateLiveDataRegistration(6, mViewModel.getHasMultipleItems());
        updateLiveDataRegistration(7, mViewModel.loading);
        boolean loading = safeUnbox(mViewModel.loading.getValue());
        DynamicContent content = mViewModel.dynamicContent.getValue();
        String title = mScreenTitle.getValue();
        // Shown only when non-null and non-empty; an empty string hides it.
        text(R.id.dynamic_content_title, title != null && !title.isEmpty(), title);
        // A null heading flag hides the heading.
        boolean heading = Boolean.TRUE.equals(mShowHeading.getValue());
        getRoot().findViewById(R.id.dynamic_content_heading).setVisibility(heading ? View.VISIBLE : View.GONE);
        ((ImageView) getRoot().findViewById(R.id.dynamic_content_heading_icon)).setImageResource(mViewModel.getNavigationIcon());
        text(R.id.dynamic_content_heading_title, heading, mContentTitle.getValue());
        // The dropdown needs both multiple items and loaded content; its text is the content's
        // title.
        text(R.id.dynamic_content_dropdown, Boolean.TRUE.equals(mViewModel.getHasMultipleItems().getValue()) && content != null,
                content == null ? null : content.getTitle());
        getRoot().findViewById(R.id.pb_dynamic_content).setVisibility(loading ? View.VISIBLE : View.GONE);
        Integer message = mEmptyState.getValue();
        // Needs loading finished, a type other than DONT_SHOW and a message id; with the message
        // null it stays hidden and getString is never called.
        boolean placeholder = !loading && mPlaceholder.getValue() != null && mPlaceholder.getValue() != PlaceholderType.DONT_SHOW
                && message != null;
        text(R.id.dynamic_content_placeholder, placeholder, placeholder ? getRoot().getResources().getString(message) : null);
        ((DynamicContentAdapter) list().getAdapter()).submit(content == null ? null : content.getItems());
    }
}
