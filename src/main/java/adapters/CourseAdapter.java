/*
 * Shows a list of courses as rows from a single item layout. Each row is bound to the same
 * detail-screen view model, which is passed in once when the adapter is built.
 */
package adapters;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

import java.util.List;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

/** The courses of a study-programme component, bound to the detail's view model. */
public class CourseAdapter extends BindingListAdapter<Course> {

    public CourseAdapter(StudyProgressDetailViewModel viewModel) {
        super(R.layout.study_progress_detail_list_item);
        bindVariable(BaseFragment.VIEW_MODEL, viewModel);
    }

    public void setCourses(List<Course> courses) {
        submitList(courses);
    }
}
