package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding whose views follow a view model (variable "viewModel") and, in a list row, an item
 * (variable "item"): it binds again when either is set or a LiveData it observes changes.
 */
public abstract class ViewModelBinding<VM, I> extends ViewDataBinding {
    protected VM mViewModel;
    protected I mItem;
    private boolean mDirty;

    protected ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 63) {
            mViewModel = (VM) variable;
            onViewModel();
        } else if (variableId == 1) {
            mItem = (I) variable;
        } else {
            return false;
        }
        mDirty = true;
        requestRebind();
        return true;
    }

    /** Asks a new view model once for what it makes anew on each call. */
    protected void onViewModel() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        if (mViewModel != null) {
            bind();
        }
    }

    protected abstract void bind();
}
