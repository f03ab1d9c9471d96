/*
 * Shows one component as a row whose root view is the TextView itself. A tap passes the bound
 * component to the view model's selectProgram.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

/** Binds a component of the detail's dropdown: its name; a tap chooses it. */
public class StudyprogressDetailDropdownDialogListItemBindingImpl extends LayoutBinding.Row<StudyProgram, StudyProgressDetailViewModel> {

    public StudyprogressDetailDropdownDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // mItem is read at tap time, so a reused row selects the component it currently shows.
        root.setOnClickListener(clicked -> mViewModel.selectProgram(mItem));
    }

    /**
     * The layout's root must itself be a TextView, or the cast below throws.
     */
    @Override
    protected void bind(StudyProgram item, StudyProgressDetailViewModel viewModel) {
        ((TextView) getRoot()).setText(item.getName());
    }
}
