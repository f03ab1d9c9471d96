/*
 * Keeps the views of one contact card, which the concrete binding passes in. It also declares the
 * three variables the card's layout reads: the contact, whether a divider shows, and the contacts
 * overview view model. Only the contact and the divider flag have getters here; subclasses supply
 * all three setters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

/** Binding of contacts_overview_list_item: one contact's card with avatar, name, e-mail and phone. */
public abstract class ContactItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView contactAvatar;
    public final TextView contactName;
    public final Button contactEmail;
    public final Button contactPhone;
    public final View contactDivider;

    /**
     * Null until a subclass assigns it; getContact returns whatever is held.
     */
    protected Contact mContact;
    /**
     * A Boolean, not a boolean, so it is null until assigned, and getShowDivider can return null
     * rather than false.
     */
    protected Boolean mShowDivider;
    /**
     * Has no getter here, so only subclasses read it.
     */
    protected ContactsOverviewViewModel mViewModel;

    protected ContactItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
            ImageView contactAvatar, TextView contactName, Button contactEmail, Button contactPhone, View contactDivider) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.contactAvatar = contactAvatar;
        this.contactName = contactName;
        this.contactEmail = contactEmail;
        this.contactPhone = contactPhone;
        this.contactDivider = contactDivider;
    }

    public Contact getContact() {
        return mContact;
    }

    public Boolean getShowDivider() {
        return mShowDivider;
    }

    public abstract void setContact(Contact contact);

    public abstract void setShowDivider(Boolean showDivider);

    public abstract void setViewModel(ContactsOverviewViewModel viewModel);
}
