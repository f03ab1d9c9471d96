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

/**
 * Binds the study-progress overview: the programmes to the cards, a page at a time; the
 * placeholder, with the no-internet text or else the view model's text; the disclaimer.
 */
public class StudyProgressOverviewFragmentBindingImpl extends StudyProgressOverviewBinding {
    private boolean mDirty = true;
    // The view model's LiveData that are made per call, asked for once per view model.
    private LiveData<PlaceholderType> mPlaceholder;
    private LiveData<Integer> mPlaceholderText;
    private LiveData<Boolean> mDisclaimerVisible;

    public StudyProgressOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        header.setTitle(root.getContext().getString(R.string.destination_StudyProgress));
        new PagerSnapHelper().attachToRecyclerView(rvStudyProgressOverview);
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
        setViewModel((StudyProgressOverviewViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(StudyProgressOverviewViewModel viewModel) {
        mViewModel = viewModel;
        mPlaceholder = viewModel == null ? null : viewModel.getPlaceholderState();
        mPlaceholderText = viewModel == null ? null : viewModel.getDataVisibility();
        mDisclaimerVisible = viewModel == null ? null : viewModel.isDisclaimerVisible();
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
        StudyProgressOverviewViewModel viewModel = mViewModel;
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getStudyProgrammes());
        updateLiveDataRegistration(1, mPlaceholder);
        updateLiveDataRegistration(2, mPlaceholderText);
        updateLiveDataRegistration(3, viewModel == null ? null : viewModel.getDisclaimer());
        updateLiveDataRegistration(4, mDisclaimerVisible);
        if (viewModel == null) {
            return;
        }
        StudyProgressOverviewFragment.updateAdapter(rvStudyProgressOverview, viewModel.getStudyProgrammes().getValue());
        PlaceholderType placeholder = mPlaceholder.getValue();
        int text = placeholder == PlaceholderType.NO_INTERNET ? placeholder.getTextRes() : safeUnbox(mPlaceholderText.getValue());
        studyProgressPlaceholder.setVisibility(placeholder != null && placeholder != PlaceholderType.DONT_SHOW && text != 0
                ? View.VISIBLE : View.GONE);
        if (text != 0) {
            studyProgressPlaceholder.setText(text);
        }
        studyProgressDisclaimer.setText(viewModel.getDisclaimer().getValue());
        studyProgressDisclaimer.setVisibility(safeUnbox(mDisclaimerVisible.getValue()) ? View.VISIBLE : View.GONE);
    }
}
