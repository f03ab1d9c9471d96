/*
 * Shows one programme's detail. setViewModel fetches the view model's LiveData once and
 * invalidates the binding. bind then re-registers six observed slots, hands the courses to the
 * list and shows the progress container only when there are components. It also names the selected
 * component, fills its completed chart and percentage, and shows the placeholder only for a real
 * type that has a message. bind reads mViewModel without a null check, so setVariable or
 * setViewModel must run before the first binding pass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgramWrapper;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailFragment;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

import java.util.List;

import app.ui.lists.BaseFragment;

/**
 * Binds a programme's detail: with components, the chosen one (a tap offers the others), its
 * completed ring and its courses; else the placeholder with the view model's message.
 */
public class StudyProgressDetailFragmentBindingImpl extends StudyProgressDetailBinding {
    // Made per call by the view model, so asked for once per view model.
    private LiveData<List<Course>> mCourses;
    private LiveData<Boolean> mHasComponents;
    private LiveData<PlaceholderType> mPlaceholder;
    private LiveData<Integer> mPlaceholderMessage;

    public StudyProgressDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observed slots; bind uses slots 0 to 5.
        super(bindingComponent, root, 6);
        // The handler reads mViewModel when the tap happens, so it uses whichever view model is
        // set at that moment.
        studyProgressDetailDropdown.setOnClickListener(clicked -> mViewModel.emitSelectedIndex());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BaseFragment.VIEW_MODEL) {
            setViewModel((StudyProgressDetailViewModel) variable);
        }
        // Returns true only for the view-model id, which tells the generic caller that the
        // variable was taken; any other id is ignored.
        return variableId == BaseFragment.VIEW_MODEL;
    }

    @Override
    public void setViewModel(StudyProgressDetailViewModel viewModel) {
        mViewModel = viewModel;
        mCourses = viewModel.getCourseList();
        mHasComponents = viewModel.getHasComponents();
        mPlaceholder = viewModel.getPlaceholderType();
        mPlaceholderMessage = viewModel.getPlaceholderMessage();
        // Schedules a full rebind, so bind registers the newly fetched LiveData and reads their
        // current values.
        invalidateAll();
    }

    @Override
    protected void bind() {
        StudyProgressDetailViewModel viewModel = mViewModel;
        // Registering every slot on each pass swaps the observers after setViewModel brings new
        // LiveData objects; a change in any of them triggers bind again.
        updateLiveDataRegistration(0, mCourses);
        updateLiveDataRegistration(1, mHasComponents);
        updateLiveDataRegistration(2, mPlaceholder);
        updateLiveDataRegistration(3, mPlaceholderMessage);
        updateLiveDataRegistration(4, viewModel.studyProgramWrapper);
        updateLiveDataRegistration(5, viewModel.selectedIndex);
        StudyProgressDetailFragment.submitCourses(coursesRecyclerView, mCourses.getValue());
        // safeUnbox turns a null into false, so the container stays hidden until hasComponents is
        // true.
        progressContainer.setVisibility(safeUnbox(mHasComponents.getValue()) ? View.VISIBLE : View.GONE);
        StudyProgramWrapper wrapper = viewModel.studyProgramWrapper.getValue();
        List<StudyProgram> components = wrapper == null ? null : wrapper.getComponents();
        int index = safeUnbox(viewModel.selectedIndex.getValue());
        // An unset index unboxes to 0 and picks the first component. With three components, an
        // index of 3 or -1 chooses none, so the dropdown text is cleared.
        StudyProgram component = components == null || index < 0 || index >= components.size() ? null : components.get(index);
        studyProgressDetailDropdown.setText(component == null ? null : component.getName());
        // Example: a completed value of 75 sets the chart and shows "75%". A null value leaves the
        // chart and text as they were from the last pass.
        if (component != null && component.getCompleted() != null) {
            studyProgressDetailChart.setStudyProgressCompleted(component.getCompleted());
            studyProgressDetailCompleted.setText(component.getCompleted() + "%");
        }
        PlaceholderType placeholder = mPlaceholder.getValue();
        Integer message = mPlaceholderMessage.getValue();
        // Shown only when all three hold: the type is non-null, the type is not DONT_SHOW, and the
        // message is non-null.
        studyProgressDetailPlaceholder.setVisibility(placeholder != null && placeholder != PlaceholderType.DONT_SHOW
                && message != null ? View.VISIBLE : View.GONE);
        // A null message leaves the old text, but the check above has already hidden the view.
        if (message != null) {
            studyProgressDetailPlaceholder.setText(message);
        }
    }
}
