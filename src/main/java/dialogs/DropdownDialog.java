/*
 * Wraps an AlertDialog whose content is a RecyclerView of data-bound rows. setItems must run
 * before show, because show uses the adapter and the LiveData it stores. show copies the
 * LiveData's current value into the adapter once and does not observe later changes. Rows whose
 * view is Checkable are checked when their position equals the selected index.
 */
package dialogs;

import android.content.Context;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

/**
 * A dialog listing items in data-bound rows (variables item and viewModel), the selected row
 * checked. It lists the items its LiveData holds when it is shown.
 */
public class DropdownDialog<T> {
    private final RecyclerView list;
    private final AlertDialog dialog;
    private BindingListAdapter<T> adapter;
    private LiveData<List<T>> items;
    /**
     * -1 means no row is checked; show then scrolls to position 0.
     */
    private int selected = -1;

    public DropdownDialog(Context context) {
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        dialog = new AlertDialog.Builder(context).setView(list).create();
    }

    public void setItems(LiveData<List<T>> items, int rowLayout, Object viewModel) {
        this.items = items;
        adapter = new BindingListAdapter<T>(rowLayout) {
            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                if (holder.itemView instanceof Checkable) {
                    ((Checkable) holder.itemView).setChecked(position == selected);
                }
            }
        };
        adapter.bindVariable(BaseFragment.VIEW_MODEL, viewModel);
        list.setAdapter(adapter);
    }

    public void setSelectedPosition(Integer position) {
        // Null clears the selection. Rows already on screen are not rebound; they pick up the new
        // value the next time they are bound.
        selected = position == null ? -1 : position;
    }

    public void show() {
        adapter.submitList(items.getValue());
        dialog.show();
        // Math.max turns -1 into 0 before scrolling.
        list.scrollToPosition(Math.max(selected, 0));
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
