/*
 * Shows the timetable subscriptions in a vertical RecyclerView whose rows bind to the shared
 * TimetableSettingsViewModel. onViewCreated wires the list adapter, the swipe-refresh layout and
 * the list placeholder. onResume asks the view model to reload the subscriptions, so the list is
 * fetched again each time the screen returns to the front. setSubscriptions is the static entry
 * through which a subscription list reaches the adapter, and it does nothing until
 * setupRecyclerView has installed one.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;
import databinding.TimetableSettingsFragmentBinding;

import java.util.List;

import utils.ViewUtils;

public class TimetableSettingsFragment
        extends BaseFragment<TimetableSettingsFragmentBinding, TimetableSettingsViewModel> {

    public static void setSubscriptions(RecyclerView recyclerView, List<Subscription> subscriptions) {
        // Returns early when it runs before the adapter exists or before any list has loaded.
        if (subscriptions == null || recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }

        // The cast assumes the adapter is the BindingListAdapter set in setupRecyclerView.
        BindingListAdapter<Subscription> adapter = (BindingListAdapter<Subscription>) recyclerView.getAdapter();
        adapter.setItems(subscriptions);
    }

    private void setupRecyclerView() {
        BindingListAdapter<Subscription> adapter = new BindingListAdapter<Subscription>(R.layout.timetable_subscription_item);
        // Setting the view model as the row variable gives each row layout access to it.
        adapter.setVariable(VIEW_MODEL, viewModel);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.reloadSubscriptions();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
        ViewUtils.setupRefreshLayout(binding.swipeRefresh);
        ViewUtils.bindPlaceholder(binding.placeholder, viewModel.getSubscriptionsPlaceholder());
    }

    @Override
    protected ViewModelStoreOwner viewModelOwner() {
        // The subscription detail screen shares this view model while the settings are open. Each
        // opening makes it anew, so it shows the choices as they are stored.
        return NavHostFragment.findNavController(this).getBackStackEntry(R.id.TimetableSettings);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.timetable_settings_fragment;
    }
}
