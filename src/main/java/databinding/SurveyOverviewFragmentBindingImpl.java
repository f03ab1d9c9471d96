/*
 * Binds the survey overview. The public constructor maps the layout's tagged views into an array.
 * The private constructor hands that array to the superclass as the swipe container, scroll view,
 * empty-state text and list. setVariable accepts only the view-model id, caches the no-data
 * message and invalidates the binding. executeBindings observes the surveys and the message in
 * slots 0 and 1, passes the surveys to the fragment's helper and sets the empty text. A null view
 * model is accepted and gives a null list value and empty text.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.survey.Survey;
import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModel;

import java.util.List;

import app.ui.databinding.SurveyOverviewBinding;
import app.ui.lists.BaseFragment;

/**
 * Binds the survey list to the view model's surveys and the placeholder to its text.
 */
public class SurveyOverviewFragmentBindingImpl extends SurveyOverviewBinding {
    /**
     * Gives each view id its index in the bindings array, 1 to 3. Index 0 is the entry the private
     * constructor casts to SwipeRefreshLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.empty_state, 2);
        sViewsWithIds.put(R.id.surveys_list, 3);
    }

    // The placeholder text of the current view model, asked for once per view model.
    private LiveData<Integer> mNoDataMessage;

    public SurveyOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array, one more than the highest index, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SurveyOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots that executeBindings registers.
        super(bindingComponent, root, 2, (SwipeRefreshLayout) bindings[0], (NestedScrollView) bindings[1],
                (TextView) bindings[2], (RecyclerView) bindings[3]);
        // Tags the root view with this binding, so the binding can be found again from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BaseFragment.VIEW_MODEL != variableId) {
            return false;
        }
        mViewModel = (SurveyOverviewViewModel) variable;
        // A null view model clears the cached message instead of throwing.
        mNoDataMessage = mViewModel == null ? null : mViewModel.getNoDataMessage();
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        // The surveys LiveData is fetched on every pass, while the message LiveData is cached per
        // view model.
        LiveData<List<Survey>> surveys = mViewModel == null ? null : mViewModel.getSurveys();
        updateLiveDataRegistration(0, surveys);
        updateLiveDataRegistration(1, mNoDataMessage);
        SurveyOverviewFragment.setSurveys(surveysList, surveys == null ? null : surveys.getValue());
        Integer message = mNoDataMessage == null ? null : mNoDataMessage.getValue();
        // With no message the text becomes empty; otherwise the resource id is resolved through
        // the view's context.
        emptyState.setText(message == null ? "" : emptyState.getContext().getString(message));
    }
}
