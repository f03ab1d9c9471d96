/*
 * Binds a notification row whose root is one TextView, holding the title, message and formatted
 * date on three lines. The view model type is Object because nothing here uses it, yet Row still
 * waits for one before binding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.notifications.Notification;

import utils.DateFormatter;

/** Binds a notification: its title, text and date. */
public class NotificationCenterListItemBindingImpl extends LayoutBinding.Row<Notification, Object> {

    public NotificationCenterListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind(Notification notification, Object viewModel) {
        ((TextView) getRoot()).setText(notification.getTitle() + "\n" + notification.getMessage() + "\n"
                + DateFormatter.formatDate(notification.getDate()));
    }
}
