/*
 * The constructor attaches the adapter to the list and mirrors the view model's items into a local
 * copy, redrawing every row on each change. The item count is always one more than the items, so
 * the last position is the loading row. Binding that row posts loadMore. PagedListViewModel
 * ignores loadMore while a page loads or once a short page came in.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A paged list on a RecyclerView: a data-bound row per item (variables item and viewModel), then a
 * loading row; when the loading row shows, the view model is asked for the next page.
 */
public class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final PagedListViewModel<T> viewModel;
    private final int rowLayout;
    private final int loadingLayout;
    private final Function1<ViewDataBinding, RecyclerView.ViewHolder> loadingRow;
    private final List<T> items = new ArrayList<>();

    public LoadMoreAdapter(RecyclerView list, LifecycleOwner owner, PagedListViewModel<T> viewModel, int rowLayout,
            int loadingLayout, Function1<ViewDataBinding, RecyclerView.ViewHolder> loadingRow) {
        this.viewModel = viewModel;
        this.rowLayout = rowLayout;
        this.loadingLayout = loadingLayout;
        this.loadingRow = loadingRow;
        list.setAdapter(this);
        viewModel.items.observe(owner, shown -> {
            items.clear();
            // addAll throws on null, so the items LiveData must never hold null;
            // PagedListViewModel starts it as an empty list.
            items.addAll(shown);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Both layouts serve as view types, so they must differ, or onCreateViewHolder would build
        // every row with loadingRow.
        return position < items.size() ? rowLayout : loadingLayout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return viewType == loadingLayout ? loadingRow.invoke(binding) : new GenericViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == items.size()) {
            // Posted rather than called, since loadMore sets LiveData that can change the data
            // set, and RecyclerView doesn't allow changes while it binds.
            holder.itemView.post(viewModel::loadMore);
            return;
        }
        // Item rows are GenericViewHolder, so the binding is looked up from the root view inflated
        // in onCreateViewHolder.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BaseFragment.VIEW_MODEL, viewModel);
        binding.setVariable(BindingListAdapter.ITEM, items.get(position));
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }
}
