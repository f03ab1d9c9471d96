/*
 * Flattens the enrollments into one list of rows, each enrollment followed by its steps, and shows
 * it in a RecyclerView with two row layouts. The observer on the view model's progress rebuilds
 * the rows and redraws everything, and the adapter reads that same list. Header rows show the
 * enrollment and its progress text; step rows are bound with flags for being first or last in
 * their group.
 */
package com.velsazo.mijnstucommapp.ui.screens.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;

import java.util.ArrayList;
import java.util.List;

import app.registration.EnrollmentProgressViewHolder;
import app.ui.databinding.EnrollmentProgressItemBinding;
import app.ui.lists.BaseFragment;
import app.ui.lists.GenericViewHolder;

/** The enrollment progress list: each enrollment with its progress, then its steps, which expand to their details. */
public class EnrollmentProgressFragment extends BaseFragment<ViewDataBinding, EnrollmentProgressViewModel> {
    /**
     * Mixed rows: EnrollmentProgress headers and EnrollmentProgressItem steps, in display order.
     */
    private final List<Object> rows = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.registration_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // The layout id doubles as the view type, so onCreateViewHolder can inflate it
                // directly.
                return rows.get(position) instanceof EnrollmentProgress ? R.layout.registration_fragment_header : R.layout.registration_fragment_item;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ViewDataBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
                // The header layout gives a binding of another type; its holder only needs the
                // root view.
                if (!(row instanceof EnrollmentProgressItemBinding)) {
                    return new GenericViewHolder(row.getRoot());
                }
                ((EnrollmentProgressItemBinding) row).setViewModel(viewModel);
                return new EnrollmentProgressViewHolder((EnrollmentProgressItemBinding) row);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // A step never sits at position 0, since every group starts with its header, so
                // looking back one row is always in range; for rows [E1, a, b, E2, c], a is first,
                // b is last, and c is both.
                Object row = rows.get(position);
                // Headers rely on the header layout's root being a TextView; the text is the
                // enrollment's string form, a line break, then its progress text.
                if (row instanceof EnrollmentProgress) {
                    ((TextView) holder.itemView).setText(row + "\n" + viewModel.getProgressText((EnrollmentProgress) row));
                } else {
                    // A group's first step is padded above, its last below.
                    ((EnrollmentProgressViewHolder) holder).bind((EnrollmentProgressItem) row, rows.get(position - 1) instanceof EnrollmentProgress,
                            position + 1 == rows.size() || rows.get(position + 1) instanceof EnrollmentProgress);
                }
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
        ((RecyclerView) view.findViewById(R.id.enrollment_progress_list)).setAdapter(adapter);
        viewModel.progress.observe(getViewLifecycleOwner(), progress -> {
            rows.clear();
            // A null list counts as empty and clears the screen.
            for (EnrollmentProgress enrollment : progress == null ? new ArrayList<EnrollmentProgress>() : progress) {
                rows.add(enrollment);
                rows.addAll(enrollment.getEnrollmentProgressItems());
            }
            // Rows can be added, removed or reordered at once, so the whole list is redrawn.
            adapter.notifyDataSetChanged();
        });
    }
}
