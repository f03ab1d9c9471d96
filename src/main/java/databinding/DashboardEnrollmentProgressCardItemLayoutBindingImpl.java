/*
 * Fills one enrollment row of the dashboard card and opens that enrollment's detail when tapped.
 * The chart is drawn by EnrollmentProgressPieChart and the progress text comes from the view
 * model.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.viewholders.EnrollmentProgressPieChart;

/** Binds an enrollment of the enrollment card: its ring chart, title and steps done; a tap opens it. */
public class DashboardEnrollmentProgressCardItemLayoutBindingImpl extends LayoutBinding.Row<EnrollmentProgress, DashboardViewModel> {

    public DashboardEnrollmentProgressCardItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // mItem is read when the row is tapped, so a reused row opens the item bound at that
        // moment.
        root.setOnClickListener(clicked -> mViewModel.openEnrollmentProgressDetail(mItem));
    }

    @Override
    protected void bind(EnrollmentProgress progress, DashboardViewModel viewModel) {
        // The title and the progress text go on two lines; title "A" with progress "2/5" gives
        // "A\n2/5", and a null title prints as "null".
        EnrollmentProgressPieChart.bind(getRoot().findViewById(R.id.dashboard_enrollment_chart), progress);
        ((TextView) getRoot().findViewById(R.id.dashboard_enrollment_text)).setText(progress.getTitle() + "\n"
                + viewModel.getProgressText(progress));
    }
}
