/*
 * Declares the subscription search card binding: public references to the search input, its
 * container and the dropdown card, plus a view model field that subclasses bind. Callers get an
 * instance through inflate, which inflates the search card layout with the default binding
 * component, or with one passed in, and casts the result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;
import com.velsazo.mijnstucommapp.ui.views.DropdownCard;

public abstract class TimetableSubscriptionSearchCardBinding extends ViewDataBinding {

    public final EditText mSearchInput;
    public final RelativeLayout mSearchContainer;
    public final DropdownCard mDropdownCard;

    protected TimetableSubscriptionSearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText SearchInput, RelativeLayout SearchContainer, DropdownCard DropdownCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSearchInput = SearchInput;
        this.mSearchContainer = SearchContainer;
        this.mDropdownCard = DropdownCard;
    }


    /**
     * Never assigned in this class; a subclass is expected to set it and bind from it.
     */
    protected TimetableSubscriptionSearchViewModel mViewModel;

    public static TimetableSubscriptionSearchCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimetableSubscriptionSearchCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the search card layout's binding class is this type.
        return (app.ui.databinding.TimetableSubscriptionSearchCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.timetable_subscription_search_search_card, root, attachToRoot, bindingComponent);

    }
}
