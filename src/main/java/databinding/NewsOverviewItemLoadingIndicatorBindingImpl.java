/*
 * Gives the news list's loading row a concrete binding. All of its behaviour comes from
 * NewsLoadingBinding, which receives the component and root unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.NewsLoadingBinding;

/** The news list's loading row; NewsLoadingViewHolder drives it. */
public class NewsOverviewItemLoadingIndicatorBindingImpl extends NewsLoadingBinding {
    public NewsOverviewItemLoadingIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
