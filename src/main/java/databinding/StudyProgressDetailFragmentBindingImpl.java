package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailFragment;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

import java.util.List;

/**
 * Binds a study programme's detail: its name; while it has components, the chosen component with
 * its completed ring and its courses; else the placeholder with the view model's message. A tap on
 * the component opens the choice of components.
 */
public class StudyProgressDetailFragmentBindingImpl extends StudyProgressDetailBinding {
    private boolean mDirty = true;
    // The view model's LiveData that are made per call, asked for once per view model.
    private LiveData<List<Course>> mCourses;
    private LiveData<Boolean> mHasComponents;
    private LiveData<PlaceholderType> mPlaceholder;
    private LiveData<Integer> mPlaceholderMessage;

    public StudyProgressDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        studyProgressDetailDropdown.setOnClickListener(clicked -> mViewModel.emitSelectedIndex());
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 63) {
            return false;
        }
        setViewModel((StudyProgressDetailViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(StudyProgressDetailViewModel viewModel) {
        mViewModel = viewModel;
        mCourses = viewModel == null ? null : viewModel.getCourseList();
        mHasComponents = viewModel == null ? null : viewModel.getHasComponents();
        mPlaceholder = viewModel == null ? null : viewModel.getPlaceholderType();
        mPlaceholderMessage = viewModel == null ? null : viewModel.getPlaceholderMessage();
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        StudyProgressDetailViewModel viewModel = mViewModel;
        updateLiveDataRegistration(0, mCourses);
        updateLiveDataRegistration(1, mHasComponents);
        updateLiveDataRegistration(2, mPlaceholder);
        updateLiveDataRegistration(3, mPlaceholderMessage);
        updateLiveDataRegistration(4, viewModel == null ? null : viewModel.studyProgress);
        updateLiveDataRegistration(5, viewModel == null ? null : viewModel.studyProgramWrapper);
        updateLiveDataRegistration(6, viewModel == null ? null : viewModel.selectedIndex);
        if (viewModel == null) {
            return;
        }
        StudyProgress studyProgress = viewModel.studyProgress.getValue();
        studyProgressDetailTitle.setText(studyProgress == null ? null : studyProgress.getStudy());
        StudyProgressDetailFragment.submitCourses(coursesRecyclerView, mCourses.getValue());
        progressContainer.setVisibility(safeUnbox(mHasComponents.getValue()) ? View.VISIBLE : View.GONE);
        StudyProgramWrapper wrapper = viewModel.studyProgramWrapper.getValue();
        int index = safeUnbox(viewModel.selectedIndex.getValue());
        StudyProgram component = wrapper == null || wrapper.getComponents() == null || index < 0
                || index >= wrapper.getComponents().size() ? null : wrapper.getComponents().get(index);
        studyProgressDetailDropdown.setText(component == null ? null : component.component1());
        if (component != null && component.getCompleted() != null) {
            studyProgressDetailChart.setStudyProgressCompleted(component.getCompleted());
            studyProgressDetailCompleted.setText(component.getCompleted() + "%");
        }
        PlaceholderType placeholder = mPlaceholder.getValue();
        Integer message = mPlaceholderMessage.getValue();
        studyProgressDetailPlaceholder.setVisibility(placeholder != null && placeholder != PlaceholderType.DONT_SHOW
                && message != null ? View.VISIBLE : View.GONE);
        if (message != null) {
            studyProgressDetailPlaceholder.setText(message);
        }
    }
}
