package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;

/** A timetable found by the search: its name, and a tap adds it. */
public class TimetableSubscriptionSearchResultItemBindingImpl extends ViewDataBinding {
    private final TextView name;
    private Subscription mItem;
    private TimetableSubscriptionSearchViewModel mViewModel;

    public TimetableSubscriptionSearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        name = (TextView) root;
        name.setOnClickListener(clicked -> mViewModel.addSubscription(mItem));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            mItem = (Subscription) variable;
        } else if (variableId == 63) {
            mViewModel = (TimetableSubscriptionSearchViewModel) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return mItem != null;
    }

    @Override
    protected void executeBindings() {
        name.setText(mItem.getName());
    }
}
