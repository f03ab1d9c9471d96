/*
 * Puts the search card, bound to the view model, into its container and lists the view model's
 * results under it; each result row also gets the view model as its binding variable.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.TimetableSubscriptionSearchCardBinding;
import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;

/** Finds a timetable to follow: the search card, and the timetables found to add. */
public class TimetableSubscriptionSearchFragment
        extends BaseFragment<ViewDataBinding, TimetableSubscriptionSearchViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.timetable_subscriptions_search_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With attachToParent set to true, the inflate call itself adds the card to
        // search_card_container.
        TimetableSubscriptionSearchCardBinding card = TimetableSubscriptionSearchCardBinding.inflate(
                getLayoutInflater(), view.findViewById(R.id.search_card_container), true);
        // Without a lifecycle owner, the card's LiveData expressions would not update.
        card.setLifecycleOwner(getViewLifecycleOwner());
        card.setVariable(VIEW_MODEL, viewModel);
        BindingListAdapter<Subscription> adapter = new BindingListAdapter<>(R.layout.timetable_subscription_search_result_item);
        adapter.setVariable(VIEW_MODEL, viewModel);
        RecyclerView results = view.findViewById(R.id.rv_subscription_search_results);
        results.setLayoutManager(new LinearLayoutManager(getContext()));
        results.setAdapter(adapter);
        // Each new results list replaces the one shown; observing also keeps the MediatorLiveData
        // active, so its search sources deliver.
        viewModel.results.observe(getViewLifecycleOwner(), adapter::submitList);
    }
}
