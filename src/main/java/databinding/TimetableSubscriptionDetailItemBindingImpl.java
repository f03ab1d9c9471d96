/*
 * Treats the whole row as a CompoundButton that shows the subscription's name and enabled state. A
 * tap sends the row's current item to toggleSubscription.
 */
package databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;

/** An option of the subscription detail: a switch with its name that turns it on or off. */
public class TimetableSubscriptionDetailItemBindingImpl extends LayoutBinding.Row<Subscription, TimetableSettingsViewModel> {
    private final CompoundButton option;

    public TimetableSubscriptionDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root view itself must be a CompoundButton, or this cast throws.
        option = (CompoundButton) root;
        // mItem and mViewModel are read at tap time, so a reused row acts on its latest item.
        option.setOnClickListener(clicked -> mViewModel.toggleSubscription(mItem));
    }

    @Override
    protected void bind(Subscription item, TimetableSettingsViewModel viewModel) {
        option.setText(item.getName());
        // setChecked does not trigger the click listener, so binding does not toggle the
        // subscription.
        option.setChecked(item.getEnabled());
    }
}
