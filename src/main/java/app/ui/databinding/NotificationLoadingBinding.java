package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of recycler_item_loading_indicator, the notification list's loading row. */
public abstract class NotificationLoadingBinding extends ViewDataBinding {
    protected NotificationLoadingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
