package databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

/**
 * A binding whose views follow a view model (variable "viewModel") and, in a list row, an item
 * (variable "item"): it binds again when either is set or a LiveData it observes changes. The
 * LiveData a layout shows are asked for once, in watch(), when a variable is set.
 */
public abstract class ViewModelBinding<VM, I> extends LayoutBinding {
    protected VM mViewModel;
    protected I mItem;
    private LiveData<?>[] mWatched = {};

    protected ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BaseFragment.VIEW_MODEL && variableId != BindingListAdapter.ITEM) {
            return false;
        }
        if (variable != (variableId == BaseFragment.VIEW_MODEL ? mViewModel : mItem)) {
            if (variableId == BaseFragment.VIEW_MODEL) {
                mViewModel = (VM) variable;
                onViewModel();
            } else {
                mItem = (I) variable;
            }
            mWatched = mViewModel == null ? new LiveData<?>[0] : watch();
        }
        invalidateAll();
        return true;
    }

    /** Asks a new view model once for what it makes anew on each call. */
    protected void onViewModel() {
    }

    protected LiveData<?>[] watch() {
        return new LiveData<?>[0];
    }

    /** The value of the index-th LiveData that watch() gave. */
    @SuppressWarnings("unchecked")
    protected <V> V value(int index) {
        return index < mWatched.length && mWatched[index] != null ? (V) mWatched[index].getValue() : null;
    }

    protected boolean flag(int index) {
        return safeUnbox((Boolean) value(index));
    }

    @Override
    protected void executeBindings() {
        for (int i = 0; i < mWatched.length; i++) {
            updateLiveDataRegistration(i, mWatched[i]);
        }
        if (mViewModel != null) {
            bind();
        }
    }

    protected static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
