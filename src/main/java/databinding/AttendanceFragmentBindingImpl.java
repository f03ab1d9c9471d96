/*
 * Takes the view model in setVariable and collects thirteen of its LiveData into mData. bind
 * registers each one under its index, so any change reruns bind, then reads the current values and
 * sets the visibility and text of views looked up by id. The recent absences go to a list adapter
 * whose rows also get the view model.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.attendance.AttendanceInfo;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceViewModel;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;
import utils.NumberFormatter;
import utils.ResourceUtils;

/**
 * Binds the attendance screen: the figures with the minimum, the recent absences and the
 * disclaimer as the settings and data allow, or the placeholder with its text.
 */
public class AttendanceFragmentBindingImpl extends LayoutBinding {
    /**
     * One adapter lasts for the binding's life; each new view model is bound to its rows, and the
     * course list is submitted on every pass.
     */
    private final BindingListAdapter<AttendanceInfo> mAbsences = new BindingListAdapter<>(R.layout.attendance_list_item_recent_absence);
    private AttendanceViewModel mViewModel;
    // Made per call by the view model, so asked for once per view model: the placeholder, its text, the percentage,
    // the summary, and whether there is a minimum, a disclaimer and recent absences to show.
    private LiveData<?>[] mData;

    public AttendanceFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the count of observed LiveData, matching mData's length and registration ids 0 to
        // 12.
        super(bindingComponent, root, 13);
        ((RecyclerView) root.findViewById(R.id.rv_recent_absences)).setAdapter(mAbsences);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BaseFragment.VIEW_MODEL) {
            mViewModel = (AttendanceViewModel) variable;
            mAbsences.bindVariable(BaseFragment.VIEW_MODEL, mViewModel);
            // bind reads the entries by index and casts them, so this order is fixed: 0
            // placeholder, 1 empty text, 2 percentage, 3 summary, 4 minimum, 5 disclaimer, 6
            // recent absences; 7 to 12 are registered only so that their changes rerun bind.
            mData = new LiveData<?>[] {mViewModel.getPlaceholderState(), mViewModel.getEmptyStateText(),
                    mViewModel.formatPercentageWithText(ResourceUtils.getString(R.string.attendance_attended)),
                    mViewModel.getAttendedSummary(), mViewModel.hasMinimumPercentage(), mViewModel.hasDisclaimer(),
                    mViewModel.shouldShowRecentAbsences(), mViewModel.loading, mViewModel.attendedHoursText,
                    mViewModel.totalHoursText, mViewModel.minimumPercentage, mViewModel.attendanceDisclaimer,
                    mViewModel.attendanceCourses};
            invalidateAll();
        }
        // Any other variable id is refused and changes nothing.
        return variableId == BaseFragment.VIEW_MODEL;
    }

    private TextView show(int id, boolean visible) {
        // Returns the view so the caller can chain its text; a hidden view still gets its text.
        TextView view = getRoot().findViewById(id);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    protected void bind() {
        // bind needs setVariable to have run first, because mData stays null until then.
        AttendanceViewModel viewModel = mViewModel;
        for (int i = 0; i < mData.length; i++) {
            updateLiveDataRegistration(i, mData[i]);
        }
        boolean loading = safeUnbox(viewModel.loading.getValue());
        PlaceholderType placeholder = (PlaceholderType) mData[0].getValue();
        Integer emptyText = (Integer) mData[1].getValue();
        getRoot().findViewById(R.id.pb_attendance).setVisibility(loading ? View.VISIBLE : View.GONE);
        // The placeholder needs all three conditions: not loading, a state other than DONT_SHOW,
        // and a text. For example, such a state with a text during loading leaves only the
        // progress bar of these three showing.
        show(R.id.attendance_placeholder, !loading && placeholder != PlaceholderType.DONT_SHOW && emptyText != null)
                .setText(emptyText == null ? "" : ResourceUtils.getString(emptyText));
        // The content depends on the placeholder state alone, so it stays visible during loading
        // when the state is DONT_SHOW.
        getRoot().findViewById(R.id.attendance_content).setVisibility(placeholder == PlaceholderType.DONT_SHOW ? View.VISIBLE : View.GONE);
        show(R.id.attendance_percentage, true).setText((String) mData[2].getValue());
        show(R.id.attendance_hours, true).setText(ResourceUtils.getString(R.string.attendance_hours,
                viewModel.attendedHoursText.getValue(), viewModel.totalHoursText.getValue()));
        show(R.id.attendance_minimum, safeUnbox((Boolean) mData[4].getValue())).setText(ResourceUtils.getString(
                R.string.attendance_minimum_value, NumberFormatter.format(viewModel.minimumPercentage.getValue(), 1)));
        show(R.id.attendance_summary, true).setText((String) mData[3].getValue());
        // shouldShowDataExplanation is read, not observed, so it changes only when a registered
        // LiveData reruns bind.
        show(R.id.attendance_explanation, viewModel.shouldShowDataExplanation());
        getRoot().findViewById(R.id.attendance_recent).setVisibility(safeUnbox((Boolean) mData[6].getValue()) ? View.VISIBLE : View.GONE);
        mAbsences.submitList(viewModel.attendanceCourses.getValue());
        show(R.id.attendance_disclaimer, safeUnbox((Boolean) mData[5].getValue())).setText(viewModel.attendanceDisclaimer.getValue());
    }
}
