package dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

/**
 * A dialog listing choices, each row a data-bound layout with the choice as "item", the view model
 * the rows call, and the selected choice's title as "selectedTitle".
 */
public class ListSelectionDialog<T> extends AppCompatDialog {
    /** BR id of the "selectedTitle" variable of a row layout. */
    public static final int SELECTED_TITLE = 24;

    private BindingListAdapter<T> adapter;

    public ListSelectionDialog(Context context) {
        super(context);
    }

    public void setItems(List<T> items, int layoutRes, Object viewModel) {
        adapter = new BindingListAdapter<>(layoutRes);
        adapter.setVariable(BaseFragment.VIEW_MODEL, viewModel);
        adapter.submitList(items);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        setContentView(list);
    }

    public void setSelectedTitle(int titleResId) {
        adapter.setVariable(SELECTED_TITLE, titleResId);
    }
}
