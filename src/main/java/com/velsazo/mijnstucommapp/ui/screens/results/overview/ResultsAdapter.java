/*
 * Turns a map of results keyed by date into one flat row list for the binding adapter, every row
 * bound to the overview's view model; date rows use the header layout and all other rows the
 * results layout.
 */
package com.velsazo.mijnstucommapp.ui.screens.results.overview;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.results.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.joda.time.DateTime;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

/** The grouped results as rows: the dates newest first, each with a header if the settings ask for it, then its results. */
public final class ResultsAdapter extends BindingListAdapter<Object> {
    private final ResultsOverviewViewModel viewModel;

    public ResultsAdapter(ResultsOverviewViewModel viewModel) {
        super(R.layout.result_list_item);
        this.viewModel = viewModel;
        bindVariable(BaseFragment.VIEW_MODEL, viewModel);
    }

    public void submit(Map<DateTime, List<Result>> groups) {
        List<Object> rows = new ArrayList<>();
        // A null map submits an empty list, clearing the rows.
        if (groups != null) {
            // Copying the keys into a TreeSet sorts them, and the descending view puts the latest
            // date first whatever order the map had.
            for (DateTime date : new TreeSet<>(groups.keySet()).descendingSet()) {
                if (viewModel.shouldShowMonthHeaders()) {
                    rows.add(date);
                }
                rows.addAll(groups.get(date));
            }
        }
        submitList(rows);
    }

    @Override
    protected int layoutFor(Object row) {
        return row instanceof DateTime ? R.layout.result_list_header : super.layoutFor(row);
    }
}
