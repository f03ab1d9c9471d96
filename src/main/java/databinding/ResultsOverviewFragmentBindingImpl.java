/*
 * Drives the results screen. Setting the view model caches three of its LiveData (grouped results,
 * placeholder type and empty-message resource) and installs a ResultsAdapter on the list. bind()
 * observes those three plus the busy flag in four slots. Each bind submits the current groups to
 * the adapter and shows the spinner while busy. The placeholder text shows only when not busy, a
 * type other than DONT_SHOW is set and a message resource exists.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsAdapter;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

import java.util.List;
import java.util.Map;

import app.ui.lists.BaseFragment;

import org.joda.time.DateTime;

/** Binds the results screen: the grouped results of the tab, the spinner, and the placeholder with its text. */
public class ResultsOverviewFragmentBindingImpl extends LayoutBinding {
    private ResultsOverviewViewModel mViewModel;
    // Made per call by the view model, so asked for once per view model.
    private LiveData<Map<DateTime, List<Result>>> mGroups;
    /**
     * Cached for the same reason as mGroups, and registered in slot 1.
     */
    private LiveData<PlaceholderType> mPlaceholder;
    /**
     * Holds a string resource id, and is registered in slot 2.
     */
    private LiveData<Integer> mEmptyMessage;

    public ResultsOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four local field slots, matching registrations 0 to 3 in bind.
        super(bindingComponent, root, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BaseFragment.VIEW_MODEL) {
            mViewModel = (ResultsOverviewViewModel) variable;
            mGroups = mViewModel.getGroupedResults();
            mPlaceholder = mViewModel.getPlaceholderTypeLive();
            mEmptyMessage = mViewModel.getEmptyMessageResLive();
            ((RecyclerView) getRoot().findViewById(R.id.rv_results)).setAdapter(new ResultsAdapter(mViewModel));
            invalidateAll();
        }
        // Only the view model id is accepted; any other id changes nothing and reports false.
        return variableId == BaseFragment.VIEW_MODEL;
    }

    @Override
    protected void bind() {
        updateLiveDataRegistration(0, mGroups);
        updateLiveDataRegistration(1, mPlaceholder);
        updateLiveDataRegistration(2, mEmptyMessage);
        // The busy LiveData is read directly each time rather than cached, unlike the three above.
        updateLiveDataRegistration(3, mViewModel.busy);
        // safeUnbox maps a null busy value to false, so an unset flag counts as not busy.
        boolean loading = safeUnbox(mViewModel.busy.getValue());
        ((ResultsAdapter) ((RecyclerView) getRoot().findViewById(R.id.rv_results)).getAdapter()).submit(mGroups.getValue());
        getRoot().findViewById(R.id.pb_results).setVisibility(loading ? View.VISIBLE : View.GONE);
        Integer message = mEmptyMessage.getValue();
        // Example: not busy with an error placeholder but a null message means hidden. If the
        // message is set as well, it is shown.
        boolean shown = !loading && mPlaceholder.getValue() != null && mPlaceholder.getValue() != PlaceholderType.DONT_SHOW && message != null;
        TextView placeholder = getRoot().findViewById(R.id.results_placeholder);
        placeholder.setVisibility(shown ? View.VISIBLE : View.GONE);
        // Hidden placeholders get empty text, so an old message does not linger for the next time
        // one is shown.
        placeholder.setText(shown ? placeholder.getResources().getString(message) : "");
    }
}
