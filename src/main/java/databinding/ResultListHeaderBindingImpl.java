/*
 * Binds a date header row whose root is one TextView, showing the group's DateTime as the results
 * view model formats it. Row holds off until both the date and the view model are set.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

import org.joda.time.DateTime;

/** Binds the header of the results of one date. */
public class ResultListHeaderBindingImpl extends LayoutBinding.Row<DateTime, ResultsOverviewViewModel> {

    public ResultListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind(DateTime item, ResultsOverviewViewModel viewModel) {
        ((TextView) getRoot()).setText(viewModel.formatDate(item));
    }
}
