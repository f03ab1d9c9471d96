/*
 * Fills one recent-absence row from an AttendanceInfo, asking the AttendanceViewModel for each
 * shown value. bind receives the item and view model, and it looks up the views by id on every
 * call rather than caching them.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.attendance.AttendanceInfo;
import com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceViewModel;

/** Binds a recent absence: its description, and its date when there is one to show. */
public class AttendanceListItemRecentAbsenceBindingImpl extends LayoutBinding.Row<AttendanceInfo, AttendanceViewModel> {

    public AttendanceListItemRecentAbsenceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind(AttendanceInfo item, AttendanceViewModel viewModel) {
        ((TextView) getRoot().findViewById(R.id.recent_absence_description)).setText(viewModel.getDisplayDescription(item));
        TextView date = getRoot().findViewById(R.id.recent_absence_date);
        // The date is trimmed of surrounding whitespace. Its text is set even when there is no
        // date to show, and the view is then hidden with GONE.
        date.setText(viewModel.formatAttendanceDate(item).trim());
        date.setVisibility(viewModel.hasDisplayDate(item) ? View.VISIBLE : View.GONE);
    }
}
