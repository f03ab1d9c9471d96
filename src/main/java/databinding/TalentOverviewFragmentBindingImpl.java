/*
 * Connects the talent overview to its view model. The constructor finds the views, installs a list
 * adapter for match rows and wires the delete button. onViewModel passes the view model into the
 * adapter so that rows can call it. bind observes three LiveData, submits the matches and shows
 * the list only when isEmpty is false. It then maps the match state to a string, or hides the text
 * when the state has no string.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;
import com.velsazo.mijnstucommapp.models.talent.MatchState;

/**
 * Binds the talent overview: the matches while there are any, the text of the search's state
 * (searching, none found, no connection), and the button that deletes the profile.
 */
public class TalentOverviewFragmentBindingImpl extends ViewModelBinding<TalentOverviewViewModel, Void> {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvTalentMatches;
    public final TextView talentStateText;
    public final Button talentDeleteProfile;
    /**
     * One adapter lives for the whole binding, inflating talent_overview_list_item for each row.
     */
    private final BindingListAdapter<Match> adapter = new BindingListAdapter<>(R.layout.talent_overview_list_item);

    public TalentOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three observed slots, matching slots 0 to 2 in bind.
        super(bindingComponent, root, 3);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        rvTalentMatches = root.findViewById(R.id.rv_talent_matches);
        talentStateText = root.findViewById(R.id.talent_state_text);
        talentDeleteProfile = root.findViewById(R.id.talent_delete_profile);
        rvTalentMatches.setAdapter(adapter);
        talentDeleteProfile.setOnClickListener(clicked -> mViewModel.onDeleteClicked());
    }

    @Override
    protected void onViewModel() {
        // Every row binding receives the same view model under BaseFragment.VIEW_MODEL.
        adapter.bindVariable(BaseFragment.VIEW_MODEL, mViewModel);
    }

    @Override
    protected void bind() {
        updateLiveDataRegistration(0, mViewModel.matchesLiveData);
        updateLiveDataRegistration(1, mViewModel.stateLiveData);
        updateLiveDataRegistration(2, mViewModel.isEmpty);
        adapter.submitList(mViewModel.matchesLiveData.getValue());
        // Only an explicit false shows the list; a null value, such as before loading, hides it
        // just as true does.
        rvTalentMatches.setVisibility(Boolean.FALSE.equals(mViewModel.isEmpty.getValue()) ? View.VISIBLE : View.GONE);
        MatchState state = mViewModel.stateLiveData.getValue();
        // Example: NO_MATCHES maps to talent_no_matches. A null state, or any state not listed,
        // maps to 0, which hides the text.
        int text = state == MatchState.SEARCHING ? R.string.talent_searching : state == MatchState.NO_MATCHES
                ? R.string.talent_no_matches : state == MatchState.NO_INTERNET ? R.string.placeholder_no_internet : 0;
        talentStateText.setVisibility(text == 0 ? View.GONE : View.VISIBLE);
        // setText with resource id 0 would throw Resources.NotFoundException, so it is skipped.
        if (text != 0) {
            talentStateText.setText(text);
        }
    }
}
