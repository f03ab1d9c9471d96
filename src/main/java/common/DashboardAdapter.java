/*
 * Turns the list given to updateItems into one card per DashboardInfoBox, each wired once when its
 * view holder is made. onCreateViewHolder inflates the box's layout; for the four list cards, card
 * connects the title, rows and placeholder to the view model's LiveData under the given lifecycle
 * owner, and the remaining kind shows the update text with its button. onBindViewHolder does
 * nothing, because the LiveData observers keep each card current.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.databinding.TimetableCardBinding;
import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;
import app.ui.lists.CardBindingViewHolder;
import dashboard.DashboardInfoBox;

/** The dashboard's cards, one per visible info box, drawn from the view model; the update notice with its action. */
public final class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.CardViewHolder> {
    private final DashboardViewModel viewModel;
    private final LifecycleOwner owner;
    private final List<DashboardInfoBox> items = new ArrayList<>();

    public DashboardAdapter(DashboardViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
        this.owner = owner;
    }

    /**
     * The boxes are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until the next call; notifyDataSetChanged refreshes every position.
     */
    public void updateItems(List<DashboardInfoBox> boxes) {
        items.clear();
        items.addAll(boxes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The box's ordinal is the view type, so onCreateViewHolder can turn the type back into
        // its box; for example, NEWS has view type 3.
        return items.get(position).ordinal();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DashboardInfoBox box = DashboardInfoBox.values()[viewType];
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), box.getLayoutId(), parent, false);
        // The lifecycle owner lets the card layout's own LiveData expressions update.
        binding.setLifecycleOwner(owner);
        View card = binding.getRoot();
        switch (box) {
            case TIMETABLE:
                // The timetable card's list comes from its TimetableCardBinding, so its layout has
                // to generate that binding class or the cast fails.
                card(card, ((TimetableCardBinding) binding).rvTimetableEventCardLayout, R.layout.timetable_card_event_item_layout,
                        viewModel.getTimetableEvents(), viewModel.observeTimetableVisibility(), viewModel.observeTimetablePlaceholder(),
                        viewModel::openTimetable);
                View checkIn = card.findViewById(R.id.timetable_card_check_in);
                // Whether check-in is enabled is read once, when the card is made, and is not
                // observed.
                checkIn.setVisibility(viewModel.isCheckInEnabled() ? View.VISIBLE : View.GONE);
                checkIn.setOnClickListener(clicked -> viewModel.openQrCodeScanner());
                break;
            case ENROLLMENT_PROGRESS:
                card(card, card.findViewById(R.id.dashboard_card_list), R.layout.dashboard_enrollment_progress_card_item_layout,
                        viewModel.getEnrollmentItems(), viewModel.observeEnrollmentVisibility(), viewModel.observeEnrollmentPlaceholder(),
                        viewModel::openEnrollmentProgress);
                break;
            case NEWS:
                card(card, card.findViewById(R.id.dashboard_card_list), R.layout.dashboard_news_recycler_card_item, viewModel.getNewsItems(),
                        viewModel.observeNewsVisibility(), viewModel.observeNewsPlaceholder(), viewModel::openNews);
                break;
            case RESULTS:
                card(card, card.findViewById(R.id.dashboard_card_list), R.layout.dashboard_results_card_list_item, viewModel.getResultItems(),
                        viewModel.observeResultsVisibility(), viewModel.observeResultsPlaceholder(), viewModel::openResults);
                break;
            // Only UPDATE_NOTIFICATION reaches the default branch, because each of the other four
            // values has its own case.
            default:
                ((TextView) card.findViewById(R.id.dashboard_update_text)).setText(viewModel.getUpdateText());
                card.findViewById(R.id.dashboard_update_button).setOnClickListener(clicked -> viewModel.openCommonIntent());
        }
        return new CardViewHolder(binding);
    }

    /** A card with its title, which opens its screen, its rows, and its placeholder with a retry. */
    private <T> void card(View card, RecyclerView list, int rowLayout, LiveData<List<T>> rows, LiveData<Boolean> empty,
            LiveData<Integer> placeholderText, Runnable open) {
        card.findViewById(R.id.dashboard_card_title).setOnClickListener(clicked -> open.run());
        BindingListAdapter<T> adapter = new BindingListAdapter<>(rowLayout);
        adapter.bindVariable(BaseFragment.VIEW_MODEL, viewModel);
        list.setAdapter(adapter);
        // Observers tied to the owner stop when it is destroyed, so a card's rows and placeholder
        // follow the view model only while the owner lives.
        rows.observe(owner, adapter::submitList);
        View placeholder = card.findViewById(R.id.dashboard_card_placeholder);
        // Boolean.TRUE.equals treats a null value like false, so the placeholder stays hidden
        // until the view model emits true.
        empty.observe(owner, shown -> placeholder.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE));
        placeholderText.observe(owner, ((TextView) card.findViewById(R.id.dashboard_card_placeholder_text))::setText);
        // Every card's retry calls the same onRetry, whichever card was tapped.
        card.findViewById(R.id.dashboard_card_retry).setOnClickListener(clicked -> viewModel.onRetry());
    }

    /**
     * A reused holder keeps its wiring, which still fits any position of the same box type, since
     * each box type has a single data source.
     */
    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A card, bound once when made: each kind of card shows once. */
    static final class CardViewHolder extends CardBindingViewHolder<ViewDataBinding> {
        CardViewHolder(ViewDataBinding binding) {
            super(binding);
        }
    }
}
