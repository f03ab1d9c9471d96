/*
 * Shows the study-programme overview. The constructor titles the header and makes the list snap to
 * one card at a time. setViewModel caches three LiveData and invalidates the binding. bind
 * registers five slots, hands the programmes to the fragment's adapter helper, chooses and shows
 * the placeholder text, and sets the disclaimer's text and visibility. bind reads mViewModel
 * directly, so a view model must be set before the first binding pass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;

import app.ui.databinding.StudyProgressOverviewBinding;
import app.ui.lists.BaseFragment;

/** Binds the overview: the programme cards a page at a time, the placeholder and the disclaimer. */
public class StudyProgressOverviewFragmentBindingImpl extends StudyProgressOverviewBinding {
    // Made per call by the view model, so asked for once per view model.
    private LiveData<PlaceholderType> mPlaceholder;
    private LiveData<Integer> mPlaceholderText;
    private LiveData<Boolean> mDisclaimerVisible;

    public StudyProgressOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five observed slots, matching slots 0 to 4 in bind.
        super(bindingComponent, root, 5);
        header.setTitle(root.getContext().getString(R.string.destination_StudyProgress));
        // PagerSnapHelper settles each scroll on a single item, so the cards move like pages.
        new PagerSnapHelper().attachToRecyclerView(rvStudyProgressOverview);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BaseFragment.VIEW_MODEL) {
            setViewModel((StudyProgressOverviewViewModel) variable);
        }
        return variableId == BaseFragment.VIEW_MODEL;
    }

    @Override
    public void setViewModel(StudyProgressOverviewViewModel viewModel) {
        mViewModel = viewModel;
        mPlaceholder = viewModel.getPlaceholderState();
        // bind uses the value of getDataVisibility as the placeholder's string resource id.
        mPlaceholderText = viewModel.getDataVisibility();
        mDisclaimerVisible = viewModel.isDisclaimerVisible();
        invalidateAll();
    }

    @Override
    protected void bind() {
        StudyProgressOverviewViewModel viewModel = mViewModel;
        updateLiveDataRegistration(0, viewModel.getStudyProgrammes());
        updateLiveDataRegistration(1, mPlaceholder);
        updateLiveDataRegistration(2, mPlaceholderText);
        updateLiveDataRegistration(3, viewModel.getDisclaimer());
        updateLiveDataRegistration(4, mDisclaimerVisible);
        // The programmes' value can be null before any data arrives, and the helper receives it as
        // it stands.
        StudyProgressOverviewFragment.updateAdapter(rvStudyProgressOverview, viewModel.getStudyProgrammes().getValue());
        PlaceholderType placeholder = mPlaceholder.getValue();
        // Offline the placeholder's own text, else the view model's.
        int text = placeholder == PlaceholderType.NO_INTERNET ? placeholder.getTextRes() : safeUnbox(mPlaceholderText.getValue());
        // Example: NO_INTERNET shows its own text. Any other type whose view-model text is null or
        // 0 stays hidden, as do a null type and DONT_SHOW.
        studyProgressPlaceholder.setVisibility(placeholder != null && placeholder != PlaceholderType.DONT_SHOW && text != 0
                ? View.VISIBLE : View.GONE);
        // A text id of 0 is not a resource, so setText is skipped; the check above has already
        // hidden the view.
        if (text != 0) {
            studyProgressPlaceholder.setText(text);
        }
        studyProgressDisclaimer.setText(viewModel.getDisclaimer().getValue());
        // A null visibility unboxes to false and hides the disclaimer.
        studyProgressDisclaimer.setVisibility(safeUnbox(mDisclaimerVisible.getValue()) ? View.VISIBLE : View.GONE);
    }
}
