/*
 * Looks up the study progress overview's views by id once, in the constructor. These are the
 * custom header, a scroll view, a progress bar, placeholder and disclaimer texts, and the list. It
 * extends LayoutBinding and does not tag its root here. Its one variable, the overview view model,
 * is set through the subclass's setViewModel.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import databinding.LayoutBinding;

/** Binding of study_progress_overview_fragment: the overview's views and its view model. */
public abstract class StudyProgressOverviewBinding extends LayoutBinding {
    public final CustomHeader header;
    public final NestedScrollView svStudyProgressOverview;
    public final ProgressBar pbStudyProgressOverview;
    public final TextView studyProgressPlaceholder;
    public final RecyclerView rvStudyProgressOverview;
    public final TextView studyProgressDisclaimer;

    /**
     * Null until a subclass assigns it.
     */
    protected StudyProgressOverviewViewModel mViewModel;

    protected StudyProgressOverviewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById searches the whole tree under the root, so nested views are found too; an
        // id absent from the layout leaves its field null.
        header = root.findViewById(R.id.header);
        svStudyProgressOverview = root.findViewById(R.id.sv_study_progress_overview);
        pbStudyProgressOverview = root.findViewById(R.id.pb_study_progress_overview);
        studyProgressPlaceholder = root.findViewById(R.id.study_progress_placeholder);
        rvStudyProgressOverview = root.findViewById(R.id.rv_study_progress_overview);
        studyProgressDisclaimer = root.findViewById(R.id.study_progress_disclaimer);
    }

    public abstract void setViewModel(StudyProgressOverviewViewModel viewModel);
}
