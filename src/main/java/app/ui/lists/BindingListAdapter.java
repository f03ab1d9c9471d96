/*
 * Items and binding variables live in the adapter, and changing either redraws every row. The view
 * type of a row is its layout resource itself, so onCreateViewHolder inflates whatever layoutFor
 * returned for that item. On binding, onBindViewHolder sets the shared variables first and the
 * item last, then binds at once.
 */
package app.ui.lists;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are data-bound layouts, one for all items unless layoutFor says otherwise: each
 * row's binding gets the item as variable "item" and the variables set on the adapter, such as the
 * view model.
 */
public class BindingListAdapter<T> extends RecyclerView.Adapter<BindingListAdapter.BindingViewHolder> {
    /** BR id of the "item" variable of a row layout. */
    public static final int ITEM = 1;

    private final int layoutRes;
    /**
     * Keyed by BR id; a later bindVariable with the same id replaces the value. Every row gets all
     * of them.
     */
    private final SparseArray<Object> variables = new SparseArray<>();
    private final List<T> items = new ArrayList<>();

    public BindingListAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void bindVariable(int variableId, Object value) {
        variables.put(variableId, value);
        // Every row is redrawn, because a row only copies the variables when it is bound.
        notifyDataSetChanged();
    }

    public void setVariable(int variableId, Object value) {
        bindVariable(variableId, value);
    }

    /**
     * Copies the list, so later changes to the caller's list don't show until it is submitted
     * again; null empties the adapter.
     */
    public void submitList(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<T> list) {
        submitList(list);
    }

    /** The layout of the item's row. */
    protected int layoutFor(T item) {
        return layoutRes;
    }

    @Override
    public int getItemViewType(int position) {
        // A layout resource serves as the view type, so items with the same layout share recycled
        // holders.
        return layoutFor(items.get(position));
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        // The lifecycle owner of the RecyclerView's view tree, so LiveData used in the row layout
        // updates while that owner is active; null when none is set on the tree.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(parent);
        binding.setLifecycleOwner(owner);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        for (int i = 0; i < variables.size(); i++) {
            holder.binding.setVariable(variables.keyAt(i), variables.valueAt(i));
        }
        // Set after the shared variables, so the item wins should a shared variable also use the
        // ITEM id.
        holder.binding.setVariable(ITEM, items.get(position));
        // Binds now rather than on the next frame, so a recycled row never briefly shows its
        // previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
