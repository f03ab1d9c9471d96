/*
 * Finds the absence views through mapBindings and stores the view model with its state LiveData.
 * executeBindings registers the state and loading LiveData under ids 0 and 1, so a change in
 * either schedules another pass. Each pass sets the texts and visibilities from the current
 * values; a null view model or state hides the texts, the button and the content.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.absence.AbsenceViewModel;
import com.velsazo.mijnstucommapp.ui.screens.absence.AbsenceViewModel.AbsenceStatus;

import app.ui.lists.BaseFragment;

/**
 * Binds the absence screen to its view model: the state's title and subtitle, the report button
 * while reporting is possible (DONT_SHOW), the content once the state is known and nothing loads.
 */
public class AbsenceFragmentBindingImpl extends FragmentAbsenceBinding {
    /**
     * Holds slots 1 to 5 of the bindings array; slot 0 goes to the parent as the
     * SwipeRefreshLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pb_absence, 1);
        sViewsWithIds.put(R.id.absence_content, 2);
        sViewsWithIds.put(R.id.absence_title, 3);
        sViewsWithIds.put(R.id.absence_sub_title, 4);
        sViewsWithIds.put(R.id.absence_report_button, 5);
    }

    // The state LiveData of the current view model, asked for once per view model.
    private LiveData<AbsenceStatus> mAbsenceState;

    public AbsenceFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AbsenceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching registration ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2, (SwipeRefreshLayout) bindings[0], (ProgressBar) bindings[1],
                (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[5]);
        this.swipeRefresh.setTag(null);
        this.absenceReportButton.setOnClickListener(clicked -> {
            // The button can be tapped before any view model is set, so the tap is ignored until
            // one is.
            if (mViewModel != null) {
                mViewModel.showConfirmDialog();
            }
        });
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BaseFragment.VIEW_MODEL == variableId) {
            setViewModel((AbsenceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AbsenceViewModel viewModel) {
        this.mViewModel = viewModel;
        this.mAbsenceState = viewModel == null ? null : viewModel.getAbsenceState();
        // invalidateAll makes the next pass re-read every value from the new view model.
        notifyPropertyChanged(BaseFragment.VIEW_MODEL);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        AbsenceViewModel viewModel = mViewModel;
        // Registering on each pass swaps in the LiveData of a new view model and drops the old
        // ones; a null value unregisters.
        updateLiveDataRegistration(0, mAbsenceState);
        updateLiveDataRegistration(1, viewModel == null ? null : viewModel.loading);
        AbsenceStatus state = mAbsenceState == null ? null : mAbsenceState.getValue();
        // safeUnbox turns a null loading value into false.
        boolean loading = viewModel != null && safeUnbox(viewModel.loading.getValue());

        setText(absenceTitle, state == null ? null : state.getTitleRes());
        setText(absenceSubTitle, state == null ? null : state.getSubTitleRes());
        absenceReportButton.setVisibility(state == AbsenceStatus.DONT_SHOW ? View.VISIBLE : View.GONE);
        // For example, with the state known and loading true, the texts are set but the content
        // stays hidden until loading ends.
        absenceContent.setVisibility(state != null && !loading ? View.VISIBLE : View.GONE);
    }

    private static void setText(TextView view, Integer textRes) {
        // A null resource hides the view and leaves its old text in place.
        view.setVisibility(textRes == null ? View.GONE : View.VISIBLE);
        if (textRes != null) {
            view.setText(textRes);
        }
    }
}
