/*
 * Finds the name text and the remove button through the slot map. A tap on the row calls
 * onSubscriptionClicked and a tap on the remove button calls onRemoveClicked, each with the
 * current item. bind writes the name and shows the remove button only for removable subscriptions.
 * Only the constructor uses the bindings array; its views are kept in final fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;

/** A subscription of the settings list: its name opens it, the button removes it where allowed. */
public class TimetableSubscriptionItemBindingImpl extends LayoutBinding.Row<Subscription, TimetableSettingsViewModel> {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the name and remove views take slots 1 and 2.
        sViewsWithIds.put(R.id.tv_subscription_name, 1);
        sViewsWithIds.put(R.id.btn_subscription_remove, 2);
    }

    private final TextView name;
    private final View remove;

    public TimetableSubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TimetableSubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets only the root; the mapped views are kept here.
        super(bindingComponent, root);
        name = (TextView) bindings[1];
        remove = (View) bindings[2];
        // The remove button has its own listener, so the row's tap does not handle removal.
        root.setOnClickListener(clicked -> mViewModel.onSubscriptionClicked(mItem));
        remove.setOnClickListener(clicked -> mViewModel.onRemoveClicked(mItem));
    }

    @Override
    protected void bind(Subscription item, TimetableSettingsViewModel viewModel) {
        name.setText(item.getName());
        // GONE also frees the space the remove button takes when a subscription cannot be removed.
        remove.setVisibility(item.getRemovable() ? View.VISIBLE : View.GONE);
    }
}
