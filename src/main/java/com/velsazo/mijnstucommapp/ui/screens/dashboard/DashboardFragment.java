/*
 * Shows the dashboard as a RecyclerView fed by a DashboardAdapter and ties it to the view model's
 * LiveData streams. onViewCreated must install the adapter before observeViewModel runs, because
 * the info-box observer reads it through getAdapter, which throws while it is unset.
 * Swipe-to-refresh enablement comes from the view model, and its current state is sent back as the
 * force-refresh flag on each reload signal. On API 28 and later, a D-pad-up press can move focus
 * out of the list to a separate focus target.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import app.ui.databinding.FragmentDashboardBinding;

import app.ui.lists.BaseFragment;
import common.DashboardAdapter;

import utils.ViewUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DashboardFragment extends BaseFragment<FragmentDashboardBinding, DashboardViewModel> {

    public DashboardAdapter adapter;

    /**
     * Insertion-ordered map keyed by integer; the shown code only empties it, in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // On D-pad up from the second list position, hands focus back to the header target.
    private void registerKeyListener() {
        // addOnUnhandledKeyEventListener exists only from API 28, so older devices get no custom
        // D-pad handling.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            binding.recyclerView.addOnUnhandledKeyEventListener((list, event) -> {
                if (!(list instanceof RecyclerViewWithTransparentHeader)) {
                    return false;
                }
                // Reacts on key release, and only for D-pad up.
                if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    final RecyclerView.Adapter<?> parentAdapter = binding.recyclerView.getAdapter();
                    final int itemCount = parentAdapter != null ? parentAdapter.getItemCount() : 0;
                    final RecyclerView.LayoutManager layoutManager = ((RecyclerViewWithTransparentHeader) list).getLayoutManager();
                    if (layoutManager != null && layoutManager instanceof LinearLayoutManager && itemCount > 0) {
                        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        final int firstItemVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // Position 1 first visible means item 0 has scrolled out of view; then up
                        // jumps to focusTarget. For a first visible position of 0 or 2, the key
                        // falls through to the final return false.
                        if (firstItemVisiblePosition==1) {
                            View view = linearLayoutManager.findViewByPosition(firstItemVisiblePosition);
                            if (view != null) {
                                view.clearFocus();
                                binding.focusTarget.requestFocus();
                                // Returning true consumes the key so no other handler moves focus.
                                return true;
                            }
                        }
                    }
                }

                return false;
            });
        }
    }

    private void observeViewModel() {
        viewModel.getReloadSignal().observe(getViewLifecycleOwner(), o -> {
            // A reload counts as forced only while pull-to-refresh is currently enabled.
            viewModel.setForceRefresh(binding.swipeRefresh.isEnabled());
        });
        viewModel.getRefreshTrigger().observe(getViewLifecycleOwner(), isEnabled -> {
            binding.swipeRefresh.setEnabled(isEnabled);
        });
        viewModel.getVisibleInfoBoxes().observe(getViewLifecycleOwner(), info -> {
            // Relies on the adapter already being set in onViewCreated.
            getAdapter().updateItems(info);
        });
        viewModel.observeAnyContent().observe((getViewLifecycleOwner()), it -> {
            viewModel.refreshState.setValue(it);
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dashboard_fragment;
    }

    @Override
    protected void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
    }



    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is bound to the view lifecycle and rebuilt on each view creation.
        setAdapter(new DashboardAdapter(viewModel, getViewLifecycleOwner()));
        binding.recyclerView.setAdapter(getAdapter());
        binding.recyclerView.setNestedScrollingEnabled(false);
        ViewUtils.applySwipeRefreshStyle(binding.swipeRefresh);
        observeViewModel();
        registerKeyListener();
    }

    public final DashboardAdapter getAdapter() {
        DashboardAdapter dashboardAdapter = this.adapter;
        if (dashboardAdapter != null) {
            return dashboardAdapter;
        }
        // Reached if getAdapter is called before onViewCreated has run.
        throw new IllegalStateException("adapter has not been initialized");
    }

    public final void setAdapter(DashboardAdapter dashboardAdapter) {
        this.adapter = dashboardAdapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
