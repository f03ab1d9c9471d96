/*
 * Turns dropdown choices and typed text into view-model calls, and shows the chosen type's label
 * on the card. The dropdown's menu is built from the string array timetable_subscription_types,
 * and an item's position in that array serves as its type id. executeBindings registers the type
 * LiveData and looks up the label by that index. Until setVariable supplies a view model, nothing
 * is bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.core.widget.TextViewKt;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.TimetableSubscriptionSearchCardBinding;
import app.ui.lists.BaseFragment;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;
import com.velsazo.mijnstucommapp.ui.views.DropdownCard;

import kotlin.Unit;

/**
 * Binds the search card to the search view model: the kind of timetable, chosen from the dropdown,
 * and the text searched for, as it is typed.
 */
public class TimetableSubscriptionSearchSearchCardBindingImpl extends TimetableSubscriptionSearchCardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the search input, container and dropdown take slots 1 to 3.
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(R.id.search_container, 2);
        sViewsWithIds.put(R.id.dropdown_card, 3);
    }

    public TimetableSubscriptionSearchSearchCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TimetableSubscriptionSearchSearchCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 1 local field, matching the single registration of the type LiveData.
        super(bindingComponent, root, 1, (EditText) bindings[1], (RelativeLayout) bindings[2], (DropdownCard) bindings[3]);
        // The array is read once here and reused each time the menu is opened.
        String[] types = root.getResources().getStringArray(R.array.timetable_subscription_types);
        mDropdownCard.setOnClickListener(clicked -> {
            PopupMenu menu = new PopupMenu(clicked.getContext(), clicked);
            // Each item's id and order are its index. For example, the item at index 2 gets id 2,
            // and choosing it calls setType(2).
            for (int i = 0; i < types.length; i++) {
                menu.getMenu().add(0, i, i, types[i]);
            }
            menu.setOnMenuItemClickListener(item -> {
                mViewModel.setType(item.getItemId());
                return true;
            });
            menu.show();
        });
        // Fires after every change to the text, including text set by code, so the query always
        // follows the field.
        TextViewKt.doAfterTextChanged(mSearchInput, text -> {
            mViewModel.setQuery(text.toString());
            // The lambda is Kotlin's function type, so it has to return Unit.
            return Unit.INSTANCE;
        });
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BaseFragment.VIEW_MODEL) {
            return false;
        }
        // Stores the view model directly, then schedules a binding pass.
        mViewModel = (TimetableSubscriptionSearchViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        if (mViewModel != null) {
            updateLiveDataRegistration(0, mViewModel.type);
            // The type value must be non-null and a valid index into the same array. Types set
            // from the menu always are. For example, type 1 shows the label at index 1.
            mDropdownCard.setText(getRoot().getResources().getStringArray(R.array.timetable_subscription_types)[mViewModel.type.getValue()]);
        }
    }
}
