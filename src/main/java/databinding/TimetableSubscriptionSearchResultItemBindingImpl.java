/*
 * Shows a found subscription's name in the root text view; a tap passes the row's current item to
 * addSubscription.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;

/** A timetable found by the search: its name, and a tap adds it. */
public class TimetableSubscriptionSearchResultItemBindingImpl extends LayoutBinding.Row<Subscription, TimetableSubscriptionSearchViewModel> {
    private final TextView name;

    public TimetableSubscriptionSearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root view must itself be a TextView.
        name = (TextView) root;
        name.setOnClickListener(clicked -> mViewModel.addSubscription(mItem));
    }

    @Override
    protected void bind(Subscription item, TimetableSubscriptionSearchViewModel viewModel) {
        // Only the name is bound; the view model argument is not used here.
        name.setText(item.getName());
    }
}
