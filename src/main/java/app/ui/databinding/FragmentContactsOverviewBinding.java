/*
 * Keeps the contacts screen's views as the concrete binding passes them in. These are a list
 * inside a refresh layout, a progress bar, and a placeholder with its title and a retry button.
 * Its one variable, the contacts overview view model, is set through the subclass's setViewModel.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

/** Binding of contacts_overview_fragment: the list, its refresh layout, progress bar and placeholder. */
public abstract class FragmentContactsOverviewBinding extends ViewDataBinding {
    /**
     * If the screen extends BaseFragment, that class's tree walk finds this layout and ties pull
     * to refresh to the view model's refresh hooks.
     */
    public final SwipeRefreshLayout srlContactsOverview;
    public final RecyclerView rvContactsOverview;
    public final ProgressBar pbContactsOverview;
    public final View contactsPlaceholder;
    public final TextView contactsPlaceholderTitle;
    public final Button contactsRetry;

    /**
     * Null until a subclass assigns it, and no getter is offered here.
     */
    protected ContactsOverviewViewModel mViewModel;

    protected FragmentContactsOverviewBinding(Object bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout srlContactsOverview, RecyclerView rvContactsOverview, ProgressBar pbContactsOverview,
            View contactsPlaceholder, TextView contactsPlaceholderTitle, Button contactsRetry) {
        // The field count goes to the base class, which watches that many observable fields.
        super(bindingComponent, root, localFieldCount);
        this.srlContactsOverview = srlContactsOverview;
        this.rvContactsOverview = rvContactsOverview;
        this.pbContactsOverview = pbContactsOverview;
        this.contactsPlaceholder = contactsPlaceholder;
        this.contactsPlaceholderTitle = contactsPlaceholderTitle;
        this.contactsRetry = contactsRetry;
    }

    public abstract void setViewModel(ContactsOverviewViewModel viewModel);
}
