/*
 * Looks up the detail screen's views on the root by id once, in the constructor, and keeps them in
 * public final fields. It also holds the view model for subclasses. A subclass passes its own
 * count of observed LiveData slots up to LayoutBinding and stores the model through setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailPieChart;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

/** Binding of study_progress_detail_fragment: a programme's detail views and its view model. */
public abstract class StudyProgressDetailBinding extends LayoutBinding {
    public final ProgressBar pbStudyProgressDetail;
    public final TextView studyProgressDetailPlaceholder;
    public final View progressContainer;
    public final TextView studyProgressDetailDropdown;
    public final StudyProgressDetailPieChart studyProgressDetailChart;
    public final TextView studyProgressDetailCompleted;
    public final RecyclerView coursesRecyclerView;

    /**
     * Protected so that subclasses can read it in their bind code and click handlers. It stays
     * null until a subclass's setViewModel assigns it.
     */
    protected StudyProgressDetailViewModel mViewModel;

    protected StudyProgressDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null when the root has no view with that id, so a layout without
        // one of these views leaves that field null.
        pbStudyProgressDetail = root.findViewById(R.id.pb_study_progress_detail);
        studyProgressDetailPlaceholder = root.findViewById(R.id.study_progress_detail_placeholder);
        progressContainer = root.findViewById(R.id.progress_container);
        studyProgressDetailDropdown = root.findViewById(R.id.study_progress_detail_dropdown);
        studyProgressDetailChart = root.findViewById(R.id.study_progress_detail_chart);
        studyProgressDetailCompleted = root.findViewById(R.id.study_progress_detail_completed);
        coursesRecyclerView = root.findViewById(R.id.courses_recycler_view);
    }

    /**
     * The subclass keeps the model and fetches its LiveData here, before any binding pass reads
     * them.
     */
    public abstract void setViewModel(StudyProgressDetailViewModel viewModel);
}
