/*
 * Shows the study progress overview: a RecyclerView of programmes, a page indicator when there are
 * several, and a dropdown dialog for picking one. onViewCreated first builds the adapter,
 * indicator and dialog, and only then wires three view-model states. The multiple-programmes flag
 * adds or removes the indicator decoration. The selected index opens the dialog at that position.
 * The detail index scrolls the list to a position and closes the dialog. Companion.updateAdapter
 * pushes a new list into a StudyProgressAdapter already attached to a RecyclerView.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;

import app.ui.lists.BaseFragment;
import app.ui.lists.ObservableState;

import java.util.List;

import detail.PageIndicator;
import dialogs.DropdownDialog;

import app.ui.databinding.StudyProgressOverviewBinding;

import utils.ViewUtils;

import adapters.StudyProgressAdapter;

public final class StudyProgressOverviewFragment extends BaseFragment<StudyProgressOverviewBinding, StudyProgressOverviewViewModel> {

    public static final Companion Companion = new Companion();

    private PageIndicator pageIndicator;
    private DropdownDialog<StudyProgress> dropdownDialog;

    @Override
    protected void scrollToTop() {
        binding.svStudyProgressOverview.smoothScrollTo(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.study_progress_overview_fragment;
    }

    private void closeDropdownDialog(Integer position)
    {
        if (position != null) {
            // A position the list rejects is logged through the view model's logger instead of
            // crashing. The dialog is dismissed either way.
            try
            {
                binding.rvStudyProgressOverview.smoothScrollToPosition(position);
            }
            catch (IllegalArgumentException e)
            {
                String message = tag + "_closeDropdownDialog() - something went wrong: " + e.getMessage();
                viewModel.logger.logError(message, new Exception(e));
            }
        }
        // Runs even when position is null, so the dialog always closes.
        dropdownDialog.dismiss();
    }

    private void showDropdown(Integer position) {
        dropdownDialog.setSelectedPosition(position);
        dropdownDialog.show();
    }

    private void setPageIndicatorEnabled(boolean isEnabled) {
        // The indicator is added only while the list has no item decorations, which keeps it from
        // being added twice on repeated true values.
        if (isEnabled && binding.rvStudyProgressOverview.getItemDecorationCount() == 0) {
            binding.rvStudyProgressOverview.addItemDecoration(pageIndicator);
        } else if (!isEnabled) {
            binding.rvStudyProgressOverview.removeItemDecoration(pageIndicator);
        }
    }

    public static void updateAdapter(RecyclerView recyclerView, List<StudyProgress> list) {
        Companion.updateAdapter(recyclerView, list);
    }

    private void observeViewModel() {
        viewModel.getMultipleProgrammesState().observe(getViewLifecycleOwner(), isEnabled -> setPageIndicatorEnabled(isEnabled));

        ObservableState<Integer> selectedIndex = viewModel.getSelectedIndex();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        selectedIndex.observe(viewLifecycleOwner, position -> showDropdown(position));

        ObservableState<Integer> detailIndex = viewModel.getDetailIndex();
        LifecycleOwner detailLifecycleOwner = getViewLifecycleOwner();
        detailIndex.observe(detailLifecycleOwner, position -> closeDropdownDialog(position));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        StudyProgressAdapter adapter = new StudyProgressAdapter(viewModel, getViewLifecycleOwner());
        // The indicator is built from the view model's programme items, so it is tied to that data
        // rather than to the adapter.
        pageIndicator = new PageIndicator(viewModel.getProgrammeItems());
        binding.rvStudyProgressOverview.setAdapter(adapter);
        ViewUtils.setupHeader(binding.header);
        ProgressBar bar = binding.pbStudyProgressOverview;
        ViewUtils.bindVisibility(bar, viewModel.isLoading());

        Context context = getContext();
        // The dialog is created per view, and its items come from the view model, which also
        // handles its selections.
        dropdownDialog = new DropdownDialog<>(context);
        dropdownDialog.setItems(viewModel.getStudyProgrammes(), R.layout.studyprogress_dropdown_dialog_list_item, viewModel);

        // Observers are registered last because their callbacks use dropdownDialog and
        // pageIndicator, which must already exist.
        observeViewModel();
        setupAccessibility(adapter);
    }

    // Applies a custom accessibility delegate to the root view.
    private void setupAccessibility(StudyProgressAdapter adapter)
    {
        binding.getRoot().setAccessibilityDelegate(new StudyProgressOverviewAccessibilityDelegate(adapter));
    }

    public static final class Companion {
        private Companion() {}

        public final void updateAdapter(RecyclerView recyclerView, List<StudyProgress> list) {
            // Does nothing when no adapter is attached. An attached adapter of another type would
            // fail the cast.
            if (recyclerView.getAdapter() != null) {
                StudyProgressAdapter studyProgressAdapter = (StudyProgressAdapter) recyclerView.getAdapter();
                if (studyProgressAdapter != null) {
                    studyProgressAdapter.updateItems(list);
                }
            }
        }
    }
}
