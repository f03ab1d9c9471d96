package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

/**
 * Base of the student card bindings: the view model (variable 63), a row's item (1) and the LiveData
 * the layout shows, asked of the view model once per view model and item. Everything is bound again
 * when one of them changes.
 */
public abstract class StudentCardBinding<T> extends ViewDataBinding {
    private static final int FIELDS = 6;
    protected StudentCardViewModel mViewModel;
    protected T mItem;
    private LiveData<?>[] mWatched = {};
    private boolean mDirty = true;

    protected StudentCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, FIELDS);
        setRootTag(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 63 && variable != mViewModel) {
            mViewModel = (StudentCardViewModel) variable;
        } else if (variableId == 1 && variable != mItem) {
            mItem = (T) variable;
        } else {
            return variableId == 63 || variableId == 1;
        }
        mWatched = mViewModel == null ? new LiveData<?>[0] : watch();
        invalidateAll();
        return true;
    }

    /** The LiveData the layout shows. */
    protected LiveData<?>[] watch() {
        return new LiveData<?>[0];
    }

    /** The current value of the index-th watched LiveData. */
    @SuppressWarnings("unchecked")
    protected <V> V value(int index) {
        return mWatched[index] == null ? null : (V) mWatched[index].getValue();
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
        for (int i = 0; i < FIELDS; i++) {
            updateLiveDataRegistration(i, i < mWatched.length ? mWatched[i] : null);
        }
        if (mViewModel != null) {
            bind();
        }
    }

    protected abstract void bind();

    static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
