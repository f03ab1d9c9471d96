/*
 * Shows the list of student support issues with a loading indicator and a placeholder view. When
 * the view is created, it builds an adapter tied to the view model and the view's lifecycle. After
 * every layout change it passes the list's measured height to that adapter as the header height.
 * Each resume triggers a non-forced reload in the view model, and the static setIssues lets
 * outside callers push a new list into whatever adapter the given list view holds.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_support.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import app.ui.lists.BaseFragment;

import java.util.List;

import databinding.StudentSupportOverviewFragmentBinding;

import utils.ViewUtils;

import adapters.StudentSupportAdapter;

public final class StudentSupportOverviewFragment extends BaseFragment<StudentSupportOverviewFragmentBinding, StudentSupportOverviewViewModel> {

    public static final Companion companion = new Companion();

    private StudentSupportAdapter adapter;

    /**
     * Passes a new list of issues to the adapter of the given list view.
     */
    public static final void setIssues(RecyclerViewWithTransparentHeader recyclerViewWithTransparentHeader, List<Issue> items) {
        // Delegates to the single shared companion instance, so both entry points behave the same.
        companion.setIssues(recyclerViewWithTransparentHeader, items);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Updates RecyclerView content with a new list of issues.
         */
        public final void setIssues(RecyclerViewWithTransparentHeader recyclerViewWithTransparentHeader, List<Issue> items) {
            // The cast throws ClassCastException if the list view holds another adapter type; with
            // a null adapter the items are dropped without notice.
            StudentSupportAdapter adapter = (StudentSupportAdapter) recyclerViewWithTransparentHeader.getAdapter();
            if (adapter != null) {
                adapter.setItems(items);
            }
        }
    }

    /**
     * Initializes the RecyclerView with the issue adapter.
     */
    private void setupRecyclerView() {
        // Assigns the field and the local in one step; later steps in onViewCreated read the
        // field.
        StudentSupportAdapter baseAdapter = this.adapter = new StudentSupportAdapter(viewModel, getViewLifecycleOwner());
        binding.recyclerView.setAdapter(baseAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Registers a layout change listener on the list that passes
     * its measured height to the adapter.
     *
     * @param adapter The issue adapter.
     */
    private void registerLayoutListener(StudentSupportAdapter adapter) {
        binding.recyclerView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onLayoutChanged(adapter, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    /**
     * Every edge coordinate is ignored; only the view's measured height, read on each layout
     * change, reaches the adapter.
     */
    private static final void onLayoutChanged(StudentSupportAdapter adapter, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (adapter != null) {
            adapter.setHeaderHeight(view.getMeasuredHeight());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // SETUP COMPONENTS
        setupRecyclerView();
        // Must follow setupRecyclerView, because the adapter field is still null before it runs,
        // and a null adapter would make every layout callback do nothing.
        registerLayoutListener(adapter);

        // GENERIC COMPONENTS
        ViewUtils.prepare(binding.placeholderView);
        ProgressBar pbStudentSupportOverview = binding.pbStudentSupportOverview;
        // The progress bar's visibility follows the view model's loading flag.
        ViewUtils.bindVisibility(pbStudentSupportOverview, viewModel.isLoading());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, and always with forceRefresh false.
        viewModel.refreshIssues();
    }

    @Override
    protected void scrollToTop() {
        // Always jumps straight to the first item, without smooth scrolling.
        binding.recyclerViewWithTransparentHeader.scrollToPosition(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.student_support_overview_fragment;
    }
}
