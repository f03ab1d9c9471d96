/*
 * Shows one programme as a two-line text row whose root view is the TextView. A tap passes the
 * bound programme to the view model's updateDetailIndex.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;

/** Binds a programme of the overview's dropdown: its study and long name; a tap shows that programme. */
public class StudyprogressDropdownDialogListItemBindingImpl extends LayoutBinding.Row<StudyProgress, StudyProgressOverviewViewModel> {

    public StudyprogressDropdownDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // mItem is read at tap time, so a reused row passes the programme it currently shows.
        root.setOnClickListener(clicked -> mViewModel.updateDetailIndex(mItem));
    }

    /**
     * The study goes on the first line and the long name on the second. Java string concatenation
     * prints a null part as "null".
     */
    @Override
    protected void bind(StudyProgress item, StudyProgressOverviewViewModel viewModel) {
        ((TextView) getRoot()).setText(item.getStudy() + "\n" + item.getLongName());
    }
}
