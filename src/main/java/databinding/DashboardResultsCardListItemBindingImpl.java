/*
 * Fills a result row from a Result and the dashboard view model. The name view gets the long name
 * and, on a second line, the course code when hasCourseCode says there is one. The mark view gets
 * its grade text and colour from the results config, and the root gets a content description. A
 * tap passes the item bound at that moment to openResultDetail.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

/** Binds a result of the results card: the course and its code, the mark in its colour; a tap opens it. */
public class DashboardResultsCardListItemBindingImpl extends LayoutBinding.Row<Result, DashboardViewModel> {

    public DashboardResultsCardListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setOnClickListener(clicked -> mViewModel.openResultDetail(mItem));
    }

    @Override
    protected void bind(Result result, DashboardViewModel viewModel) {
        // Fetched once, so the grade text, the colour and the description all use the same config.
        ConfigProviderResults config = viewModel.getConfigProviderResults();
        ((TextView) getRoot().findViewById(R.id.dashboard_result_name)).setText(result.getLongName()
                + (viewModel.hasCourseCode(result) ? "\n" + result.getCourseCode() : ""));
        TextView mark = getRoot().findViewById(R.id.dashboard_result_mark);
        mark.setText(viewModel.getGradeText(result, config));
        mark.setTextColor(viewModel.getGradeColor(result.getMark(), config));
        getRoot().setContentDescription(viewModel.describeResult(R.string.result_content_description, result, config));
    }
}
