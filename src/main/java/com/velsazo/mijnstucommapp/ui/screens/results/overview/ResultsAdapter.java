package com.velsazo.mijnstucommapp.ui.screens.results.overview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.results.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.joda.time.DateTime;

import app.ui.lists.GenericViewHolder;

/** The grouped results as rows: the dates newest first, each with a header if the settings ask for it, then its results. */
public final class ResultsAdapter extends RecyclerView.Adapter<GenericViewHolder> {
    private final List<Object> rows = new ArrayList<>();
    private final ResultsOverviewViewModel viewModel;

    public ResultsAdapter(ResultsOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void submit(Map<DateTime, List<Result>> groups) {
        rows.clear();
        if (groups != null) {
            for (DateTime date : new TreeSet<>(groups.keySet()).descendingSet()) {
                if (viewModel.shouldShowMonthHeaders()) {
                    rows.add(date);
                }
                rows.addAll(groups.get(date));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof DateTime ? R.layout.result_list_header : R.layout.result_list_item;
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GenericViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(63, viewModel);
        binding.setVariable(1, rows.get(position));
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
