/*
 * Shows the beginner buddy list inside a scroll view: the view model's buddy LiveData is observed,
 * and each list it emits is submitted to a binding list adapter. The adapter must be created
 * before observing, because the observer writes straight into it. On every resume the view model
 * reloads the selected buddy, which can move the user on to that buddy's own screen.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.beginner;

import android.os.Bundle;
import android.view.View;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;

import app.ui.lists.BindingListAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.databinding.BuddyBeginnerOverviewBinding;

import utils.ViewUtils;

import app.ui.lists.BaseFragment;

public final class BuddyBeginnerOverviewFragment extends BaseFragment<BuddyBeginnerOverviewBinding, BuddyBeginnerViewModel> {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    private BindingListAdapter<Buddy> adapter;

    private final void setupAdapter() {
        // Each row is inflated from the list-item layout, and the view model is bound to it as
        // VIEW_MODEL so row layouts can reach it.
        this.adapter = new BindingListAdapter<>(R.layout.buddy_overview_list_item);
        this.adapter.bindVariable(VIEW_MODEL, this.viewModel);
        this.binding.rvBuddies.setAdapter(this.adapter);
        // Nested scrolling is off, so the list scrolls together with the enclosing scroll view
        // that scrollToTop moves.
        this.binding.rvBuddies.setNestedScrollingEnabled(false);
    }

    @Override
    protected int layoutResId() {
        return R.layout.buddy_beginner_overview_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A successful reload sets the selected buddy in the view model, and that triggers its
        // navigation handler.
        this.viewModel.refreshSelectedBuddy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupAdapter();
        observeBuddies();
        // Content starts hidden, and the progress bar reflects the loading state only as it is
        // read at this moment.
        ViewUtils.hide(this.binding.buddyContent);
        ViewUtils.setVisible(this.binding.pbBuddyBeginner, this.viewModel.isLoading());
    }

    private final void observeBuddies() {
        this.viewModel.getBuddyListLiveData().observe(getViewLifecycleOwner(), (list) -> buddiesObserver(this, list));
    }

    private static final void buddiesObserver(BuddyBeginnerOverviewFragment buddyBeginnerOverviewFragment, List list) {
        // Static helper that receives the fragment explicitly and hands each emitted list, as
        // given, to the adapter.
        buddyBeginnerOverviewFragment.adapter.submitList(list);
    }

    @Override
    protected void scrollToTop() {
        this.binding.scrollView.smoothScrollTo(0, 0);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
