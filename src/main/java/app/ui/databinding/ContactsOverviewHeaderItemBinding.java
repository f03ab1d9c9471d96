/*
 * Holds a contacts section header's card and title views, which the concrete binding passes in. It
 * declares three variables: a contact, a flag for the first section, and the contacts view model.
 * Subclasses supply all three setters, and no getters are offered.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

/** Binding of contacts_overview_header_item: a section's card top with the section title. */
public abstract class ContactsOverviewHeaderItemBinding extends ViewDataBinding {
    public final View card;
    public final TextView contactsHeaderTitle;

    protected Contact mContact;
    /**
     * A primitive, so it reads false until a subclass sets it and can never be null.
     */
    protected boolean mIsFirst;
    protected ContactsOverviewViewModel mViewModel;

    protected ContactsOverviewHeaderItemBinding(Object bindingComponent, View root, int localFieldCount, View card,
            TextView contactsHeaderTitle) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.contactsHeaderTitle = contactsHeaderTitle;
    }

    public abstract void setContact(Contact contact);

    public abstract void setIsFirst(boolean isFirst);

    public abstract void setViewModel(ContactsOverviewViewModel viewModel);
}
