package databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;

/** An option of the subscription detail: a switch with its name that turns it on or off. */
public class TimetableSubscriptionDetailItemBindingImpl extends ViewDataBinding {
    private final CompoundButton option;
    private Subscription mItem;
    private TimetableSettingsViewModel mViewModel;

    public TimetableSubscriptionDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        option = (CompoundButton) root;
        option.setOnClickListener(clicked -> mViewModel.toggleSubscription(mItem));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            mItem = (Subscription) variable;
        } else if (variableId == 63) {
            mViewModel = (TimetableSettingsViewModel) variable;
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
        option.setText(mItem.getName());
        option.setChecked(mItem.getEnabled());
    }
}
