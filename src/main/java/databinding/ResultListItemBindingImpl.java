/*
 * Binds one result row: the long name, a subtitle and footer that the view model builds for their
 * ResultInfoType, the mark string coloured by the mark, and a content description for the whole
 * row. Each text view collapses when its text is empty, so a result without a footer, for
 * instance, takes up no space. Tapping passes the result to openResultDetail.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.data.config.ResultInfoType;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;

/** Binds a result row: the course, the info lines the settings give, and the mark in its colour; a tap opens the result. */
public class ResultListItemBindingImpl extends LayoutBinding.Row<Result, ResultsOverviewViewModel> {

    public ResultListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setOnClickListener(clicked -> mViewModel.openResultDetail(mItem));
    }

    /**
     * Sets the text and collapses the view on null or empty text. For example, "" gives GONE while
     * "7.5" gives VISIBLE. It returns the view so the caller can style it further.
     */
    private TextView text(int id, String text) {
        TextView view = getRoot().findViewById(id);
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    protected void bind(Result item, ResultsOverviewViewModel viewModel) {
        // Fetched once and handed to the mark string, the colour and the description, so all three
        // use the same settings.
        ConfigProviderResults config = viewModel.getConfig();
        text(R.id.result_name, item.getLongName());
        text(R.id.result_subtitle, viewModel.getResultInfoText(item, ResultInfoType.SUBTITLE));
        text(R.id.result_footer, viewModel.getResultInfoText(item, ResultInfoType.FOOTER));
        text(R.id.result_mark, viewModel.getStringForResult(item, config))
                .setTextColor(viewModel.getMarkColor(item.getMark(), config));
        // Sets the description spoken for the whole row, built from a string resource, the result
        // and the config.
        getRoot().setContentDescription(viewModel.getResultString(R.string.result_content_description, item, config));
    }
}
