package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;

/** A subscription of the settings list: its name opens it, the button removes it where allowed. */
public class TimetableSubscriptionItemBindingImpl extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_subscription_name, 1);
        sViewsWithIds.put(R.id.btn_subscription_remove, 2);
    }

    private final TextView name;
    private final View remove;
    private Subscription mItem;
    private TimetableSettingsViewModel mViewModel;

    public TimetableSubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TimetableSubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        name = (TextView) bindings[1];
        remove = (View) bindings[2];
        root.setOnClickListener(clicked -> mViewModel.onSubscriptionClicked(mItem));
        remove.setOnClickListener(clicked -> mViewModel.onRemoveClicked(mItem));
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
        name.setText(mItem.getName());
        remove.setVisibility(mItem.getRemovable() ? View.VISIBLE : View.GONE);
    }
}
