/*
 * Binds a jobs list screen to the view model's state flow. The constructor looks up the views,
 * attaches two list adapters and wires the retry button. onViewModel caches the placeholder flow
 * and hands the view model to both adapters. bind registers both flows and recomputes every view
 * from the current ListUiState, its data and the placeholder text id.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem;
import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;
import app.ui.lists.ListUiState;
import jobs.GeneralJobsResponse;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the jobs overview to its state: the featured jobs while there are any, the vacancies
 * loaded so far, the progress of a first load, and after an error its text with a retry button.
 */
public class JobsOverviewFragmentBindingImpl extends ViewModelBinding<JobsOverviewViewModel, Void> {
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView jobsFeaturedTitle;
    public final RecyclerView rvFeaturedJobs;
    public final RecyclerView rvJobs;
    public final View jobsPlaceholder;
    public final TextView jobsPlaceholderText;
    public final Button jobsRetry;
    public final ProgressBar pbJobs;
    /**
     * The rows of each list are inflated from the layout id given here.
     */
    private final BindingListAdapter<VacancyListItem> jobs = new BindingListAdapter<>(R.layout.jobs_overview_list_item);
    private final BindingListAdapter<VacancyListItem> featured = new BindingListAdapter<>(R.layout.featured_jobs_item);
    // Asked for once per view model: each call makes a new flow.
    private StateFlow<Integer> mPlaceholderText;

    public JobsOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        jobsFeaturedTitle = root.findViewById(R.id.jobs_featured_title);
        rvFeaturedJobs = root.findViewById(R.id.rv_featured_jobs);
        rvJobs = root.findViewById(R.id.rv_jobs);
        jobsPlaceholder = root.findViewById(R.id.jobs_placeholder);
        jobsPlaceholderText = root.findViewById(R.id.jobs_placeholder_text);
        jobsRetry = root.findViewById(R.id.jobs_retry);
        pbJobs = root.findViewById(R.id.pb_jobs);
        rvJobs.setAdapter(jobs);
        rvFeaturedJobs.setAdapter(featured);
        // Reads mViewModel at click time, so it calls whichever view model is current.
        jobsRetry.setOnClickListener(clicked -> mViewModel.retry());
    }

    @Override
    protected void onViewModel() {
        // bind reads this field, so it depends on onViewModel having run for the current view
        // model.
        mPlaceholderText = mViewModel.getPlaceholderDescriptionResId();
        jobs.bindVariable(BaseFragment.VIEW_MODEL, mViewModel);
        featured.bindVariable(BaseFragment.VIEW_MODEL, mViewModel);
    }

    @Override
    protected void bind() {
        // Registering both flows makes a new state or placeholder id rerun all of bind.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mViewModel.getStateFlow());
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mPlaceholderText);
        ListUiState<GeneralJobsResponse> state = mViewModel.getStateFlow().getValue();
        GeneralJobsResponse data = state.getData();
        // Only data decides this, so loaded jobs stay on screen during a later load or error; null
        // data clears the list.
        jobs.submitList(data == null ? null : data.getJobs());
        // An empty featured list counts as none: it hides the title and the list and submits null.
        boolean hasFeatured = data != null && data.getFeaturedJobs() != null && !data.getFeaturedJobs().isEmpty();
        featured.submitList(hasFeatured ? data.getFeaturedJobs() : null);
        jobsFeaturedTitle.setVisibility(hasFeatured ? View.VISIBLE : View.GONE);
        rvFeaturedJobs.setVisibility(hasFeatured ? View.VISIBLE : View.GONE);
        boolean loading = state.getState() == ListUiState.State.LOADING;
        // The spinner shows only on a first load, loading with data null; a refresh with data
        // keeps the list and shows no spinner.
        pbJobs.setVisibility(loading && data == null ? View.VISIBLE : View.GONE);
        // The swipe indicator is cleared once loading ends; nothing here sets it to refreshing.
        if (!loading) {
            swipeRefresh.setRefreshing(false);
        }
        boolean error = state.getState() == ListUiState.State.ERROR;
        jobsPlaceholder.setVisibility(error ? View.VISIBLE : View.GONE);
        // Zero means no id, so the generic error text is used; the text is set even while the
        // placeholder is hidden.
        int text = mPlaceholderText.getValue();
        jobsPlaceholderText.setText(text != 0 ? text : R.string.error_occurred);
    }
}
