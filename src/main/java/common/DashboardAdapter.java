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
import app.ui.lists.BuddyListAdapter;
import app.ui.lists.CardBindingViewHolder;
import dashboard.DashboardInfoBox;

/**
 * The dashboard's cards, one per visible info box: each card's title opens its screen, its list
 * shows the view model's items (a row opens one), and its placeholder, with a retry, shows when
 * the list is empty; the update notice shows its text and action.
 */
public final class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.CardViewHolder> {
    private final DashboardViewModel viewModel;
    private final LifecycleOwner owner;
    private final List<DashboardInfoBox> items = new ArrayList<>();

    public DashboardAdapter(DashboardViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
        this.owner = owner;
    }

    public void updateItems(List<DashboardInfoBox> boxes) {
        items.clear();
        items.addAll(boxes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).ordinal();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DashboardInfoBox box = DashboardInfoBox.values()[viewType];
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), box.getLayoutId(), parent, false);
        binding.setLifecycleOwner(owner);
        View card = binding.getRoot();
        switch (box) {
            case TIMETABLE:
                list(((TimetableCardBinding) binding).rvTimetableEventCardLayout, R.layout.timetable_card_event_item_layout,
                        viewModel.getTimetableEvents());
                placeholder(card, viewModel.observeTimetableVisibility(), viewModel.observeTimetablePlaceholder());
                card.findViewById(R.id.dashboard_card_title).setOnClickListener(clicked -> viewModel.openTimetable());
                View checkIn = card.findViewById(R.id.timetable_card_check_in);
                checkIn.setVisibility(viewModel.isCheckInEnabled() ? View.VISIBLE : View.GONE);
                checkIn.setOnClickListener(clicked -> viewModel.openQrCodeScanner());
                break;
            case ENROLLMENT_PROGRESS:
                list(card.findViewById(R.id.dashboard_card_list), R.layout.dashboard_enrollment_progress_card_item_layout,
                        viewModel.getEnrollmentItems());
                placeholder(card, viewModel.observeEnrollmentVisibility(), viewModel.observeEnrollmentPlaceholder());
                card.findViewById(R.id.dashboard_card_title).setOnClickListener(clicked -> viewModel.openEnrollmentProgress());
                break;
            case NEWS:
                list(card.findViewById(R.id.dashboard_card_list), R.layout.dashboard_news_recycler_card_item, viewModel.getNewsItems());
                placeholder(card, viewModel.observeNewsVisibility(), viewModel.observeNewsPlaceholder());
                card.findViewById(R.id.dashboard_card_title).setOnClickListener(clicked -> viewModel.openNews());
                break;
            case RESULTS:
                list(card.findViewById(R.id.dashboard_card_list), R.layout.dashboard_results_card_list_item, viewModel.getResultItems());
                placeholder(card, viewModel.observeResultsVisibility(), viewModel.observeResultsPlaceholder());
                card.findViewById(R.id.dashboard_card_title).setOnClickListener(clicked -> viewModel.openResults());
                break;
            default:
                ((TextView) card.findViewById(R.id.dashboard_update_text)).setText(viewModel.getUpdateText());
                card.findViewById(R.id.dashboard_update_button).setOnClickListener(clicked -> viewModel.openCommonIntent());
        }
        return new CardViewHolder(binding);
    }

    private <T> void list(RecyclerView list, int rowLayout, LiveData<List<T>> shown) {
        BuddyListAdapter<T> adapter = new BuddyListAdapter<>(rowLayout);
        adapter.bindVariable(BaseFragment.VIEW_MODEL, viewModel);
        list.setAdapter(adapter);
        shown.observe(owner, adapter::submitList);
    }

    private void placeholder(View card, LiveData<Boolean> visible, LiveData<Integer> text) {
        View placeholder = card.findViewById(R.id.dashboard_card_placeholder);
        visible.observe(owner, shown -> placeholder.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE));
        text.observe(owner, ((TextView) card.findViewById(R.id.dashboard_card_placeholder_text))::setText);
        card.findViewById(R.id.dashboard_card_retry).setOnClickListener(clicked -> viewModel.onRetry());
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A card; it binds once, when made, since each kind of card shows once. */
    static final class CardViewHolder extends CardBindingViewHolder<ViewDataBinding> {
        CardViewHolder(ViewDataBinding binding) {
            super(binding);
        }
    }
}
