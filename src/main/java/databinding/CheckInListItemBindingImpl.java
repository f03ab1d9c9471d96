package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.CheckInSpaceCardBinding;
import app.ui.lists.BindingListAdapter;

/** check_in_list_item's binding: the space card, whose registration a list hands on as its "item" (1). */
public class CheckInListItemBindingImpl extends CheckInSpaceCardBinding {
    public CheckInListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return super.setVariable(variableId == BindingListAdapter.ITEM ? 25 : variableId, variable);
    }
}
