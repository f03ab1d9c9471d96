package adapters;

import androidx.lifecycle.LifecycleOwner;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.StudentSupportOverviewViewModel;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

/**
 * The support issues as rows bound to the overview's view model, which a tap on a row tells.
 */
public final class StudentSupportAdapter extends BindingListAdapter<Issue> {

    public StudentSupportAdapter(StudentSupportOverviewViewModel viewModel, LifecycleOwner owner) {
        super(R.layout.student_support_overview_question_item);
        bindVariable(BaseFragment.VIEW_MODEL, viewModel);
    }

    /** The rows start at the top of the list: there is no header row here to size. */
    public void setHeaderHeight(int height) {
    }
}
