/*
 * Base for hand-written bindings. The library's executeBindings is routed to one bind() that
 * redraws every view from the current state. Row adds the "item" and "viewModel" variables that
 * list adapters set by id. Each set invalidates the binding, and Row's typed bind runs only once
 * both variables are non-null.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

/** A binding that binds all its views again when a variable or an observed LiveData changes. */
public abstract class LayoutBinding extends ViewDataBinding {

    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        // Called by the data binding library when pending bindings run, so any invalidation ends
        // up here.
        bind();
    }

    /**
     * Must set every view from current fields, since each rebind redraws everything rather than
     * just what changed.
     */
    protected abstract void bind();

    /** A row: its "item" and "viewModel" variables. */
    abstract static class Row<T, VM> extends LayoutBinding {
        protected T mItem;
        protected VM mViewModel;

        Row(Object bindingComponent, View root) {
            super(bindingComponent, root, 0);
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean setVariable(int variableId, Object variable) {
            // Each id is matched against the constants that the adapter and fragment use when they
            // set variables.
            if (variableId == BindingListAdapter.ITEM) {
                mItem = (T) variable;
            } else if (variableId == BaseFragment.VIEW_MODEL) {
                mViewModel = (VM) variable;
            } else {
                // Returning false tells the caller that this layout has no such variable, and
                // nothing is invalidated.
                return false;
            }
            // Marks all bindings dirty and schedules a rebind, so a new item or view model is
            // shown without extra calls.
            invalidateAll();
            return true;
        }

        @Override
        protected void bind() {
            // Until both variables are set nothing is drawn, so the order in which they arrive
            // does not matter.
            if (mItem != null && mViewModel != null) {
                bind(mItem, mViewModel);
            }
        }

        protected abstract void bind(T item, VM viewModel);
    }
}
