/*
 * Fills the student card page: a horizontally snapping list of programme cards, an optional page
 * indicator and a dropdown, all fed by the view model's programmes. Swiping and choosing from the
 * dropdown both end with the view model holding the selected programme; a dropdown choice comes
 * back through openStudyProgramIndex to scroll the list.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_card;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;

import java.util.List;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;
import databinding.StudentCardOverviewFragmentBindingImpl;
import detail.PageIndicator;
import dialogs.DropdownDialog;

/** The student card page: the card, and the programmes side by side, chosen by swiping or from the dropdown. */
public class StudentCardOverviewFragment extends StudentCardPageFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast holds because of() gives this class only with the overview layout; binding and
        // viewModel were set in the base class's onCreateView.
        StudentCardOverviewFragmentBindingImpl screen = (StudentCardOverviewFragmentBindingImpl) binding;
        RecyclerView list = screen.programmes;
        BindingListAdapter<StudentCardStudyProgram> adapter = new BindingListAdapter<>(R.layout.student_card_properties_card);
        adapter.bindVariable(BaseFragment.VIEW_MODEL, viewModel);
        list.setAdapter(adapter);
        // Snapping stops each swipe on exactly one card.
        new PagerSnapHelper().attachToRecyclerView(list);
        PageIndicator pageIndicator = new PageIndicator(viewModel.getStudyProgrammeSections());
        LiveData<List<StudentCardStudyProgram>> programmes = viewModel.getStudyProgrammes();
        programmes.observe(getViewLifecycleOwner(), shown -> {
            adapter.submitList(shown);
            // Removing before the conditional add keeps the indicator from being added twice
            // across updates, and drops it once one programme is left.
            list.removeItemDecoration(pageIndicator);
            if (viewModel.hasMultipleStudyProgrammes()) {
                list.addItemDecoration(pageIndicator);
            }
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int shown = ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                // The first fully visible position is -1 while no card is fully shown, so a
                // half-scrolled list selects nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && shown >= 0) {
                    viewModel.selectStudyProgram(programmes.getValue().get(shown));
                }
            }
        });
        DropdownDialog<StudentCardStudyProgram> dropdown = new DropdownDialog<>(requireContext());
        dropdown.setItems(programmes, R.layout.student_card_dropdown_dialog_list_item, viewModel);
        screen.chooseProgramme.setOnClickListener(clicked -> {
            // The dropdown marks the current programme each time it opens.
            dropdown.setSelectedPosition(viewModel.studyProgramIndex.getValue());
            dropdown.show();
        });
        viewModel.openStudyProgramIndex.observe(getViewLifecycleOwner(), index -> {
            dropdown.dismiss();
            list.scrollToPosition(index);
            // Stored so the next opening of the dropdown marks this programme.
            viewModel.studyProgramIndex.setValue(index);
        });
    }
}
