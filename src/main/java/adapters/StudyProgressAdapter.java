/*
 * Shows study programmes as cards from one card layout. Every card is bound to the overview view
 * model given at construction, and a new list of programmes reaches the cards through updateItems.
 */
package adapters;

import androidx.lifecycle.LifecycleOwner;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;

import java.util.List;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

/** The study programmes as cards, bound to the overview's view model. */
public class StudyProgressAdapter extends BindingListAdapter<StudyProgress> {

    public StudyProgressAdapter(StudyProgressOverviewViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(R.layout.study_progress_program_card);
        bindVariable(BaseFragment.VIEW_MODEL, viewModel);
    }

    public void updateItems(List<StudyProgress> items) {
        submitList(items);
    }
}
