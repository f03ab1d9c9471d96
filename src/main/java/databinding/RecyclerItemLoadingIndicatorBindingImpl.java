/*
 * Gives the notification list's loading row a concrete binding. All of its behaviour comes from
 * NotificationLoadingBinding, which receives the component and root unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.NotificationLoadingBinding;

/** The notification list's loading row; NotificationLoadingViewHolder drives it. */
public class RecyclerItemLoadingIndicatorBindingImpl extends NotificationLoadingBinding {
    public RecyclerItemLoadingIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
