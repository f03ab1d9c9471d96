/*
 * Abstract binding for a layout with no watched fields; beyond building the base, it only tags its
 * root view.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of beta_tester_activity. */
public abstract class BetaTesterBinding extends ViewDataBinding {
    protected BetaTesterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
