package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Base of the buddy bindings: the view model (variable 63), a row's item (1) and the LiveData the
 * layout shows, asked once per view model; all is bound again when one changes.
 */
public abstract class BuddyBinding<VM, T> extends ViewDataBinding {
    protected VM mViewModel;
    protected T mItem;
    private LiveData<?>[] mWatched = {};
    private boolean mDirty = true;

    protected BuddyBinding(DataBindingComponent bindingComponent, View root, int watched) {
        super(bindingComponent, root, watched);
        setRootTag(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 63) {
            mViewModel = (VM) variable;
            mWatched = variable == null ? new LiveData<?>[0] : watch();
        } else if (variableId == 1) {
            mItem = (T) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    protected LiveData<?>[] watch() {
        return new LiveData<?>[0];
    }

    @SuppressWarnings("unchecked")
    protected <V> V value(int index) {
        return (V) mWatched[index].getValue();
    }

    protected boolean flag(int index) {
        return safeUnbox((Boolean) value(index));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        for (int i = 0; i < mWatched.length; i++) {
            updateLiveDataRegistration(i, mWatched[i]);
        }
        if (mViewModel != null) {
            bind();
        }
    }

    protected abstract void bind();

    protected static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
