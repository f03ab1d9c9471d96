package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the study-progress row bindings: the row's item (variable 1) and view model (63), bound again when one is set. */
abstract class RowBinding<T, VM> extends ViewDataBinding {
    protected T mItem;
    protected VM mViewModel;
    private boolean mDirty = true;

    RowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            mItem = (T) variable;
        } else if (variableId == 63) {
            mViewModel = (VM) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        if (mItem != null && mViewModel != null) {
            bind(mItem, mViewModel);
        }
    }

    protected abstract void bind(T item, VM viewModel);
}
