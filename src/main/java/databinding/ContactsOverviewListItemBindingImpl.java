/*
 * Binds one contact row and sends its e-mail and phone taps, with the contact's contact types, to
 * the view model. The contact, the divider flag and the view model arrive through setters that
 * each invalidate. executeBindings draws the row only once both the contact and the view model are
 * set. The views come from mapBindings, with the card root in slot 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

import app.ui.databinding.ContactItemBinding;

/**
 * Binds a contact row: the name, the avatar unless the contact is a hidden one, the e-mail and
 * phone buttons when the contact has such an entry, and the divider.
 */
public class ContactsOverviewListItemBindingImpl extends ContactItemBinding {
    /**
     * Indexes 1 to 5 line up with the casts in the private constructor; slot 0 is the root card.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contact_avatar, 1);
        sViewsWithIds.put(R.id.contact_name, 2);
        sViewsWithIds.put(R.id.contact_email, 3);
        sViewsWithIds.put(R.id.contact_phone, 4);
        sViewsWithIds.put(R.id.contact_divider, 5);
    }

    public ContactsOverviewListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ContactsOverviewListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
                (Button) bindings[3], (Button) bindings[4], (View) bindings[5]);
        // Both listeners read mContact and mViewModel at click time, so they follow whichever
        // contact is bound then.
        contactEmail.setOnClickListener(clicked -> mViewModel.emailContactTypes(mContact.getContactTypes()));
        contactPhone.setOnClickListener(clicked -> mViewModel.dialContactTypes(mContact.getContactTypes()));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContact(Contact contact) {
        mContact = contact;
        invalidateAll();
    }

    @Override
    public void setShowDivider(Boolean showDivider) {
        mShowDivider = showDivider;
        invalidateAll();
    }

    @Override
    public void setViewModel(ContactsOverviewViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        Contact contact = mContact;
        // Without both inputs, the row keeps whatever it showed before.
        if (contact == null || mViewModel == null) {
            return;
        }
        contactName.setText(contact.getName());
        boolean hidden = mViewModel.isHiddenContact(contact);
        contactAvatar.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // A hidden contact gets GONE and a null drawable, so no avatar is built for it.
        contactAvatar.setImageDrawable(hidden ? null : mViewModel.buildAvatar(contact));
        // Each button is shown only when the view model finds a matching type in the contact's
        // list.
        contactEmail.setVisibility(mViewModel.hasEmailType(contact.getContactTypes()) ? View.VISIBLE : View.GONE);
        contactPhone.setVisibility(mViewModel.hasPhoneType(contact.getContactTypes()) ? View.VISIBLE : View.GONE);
        // A null showDivider unboxes to false, which hides the divider.
        contactDivider.setVisibility(safeUnbox(mShowDivider) ? View.VISIBLE : View.GONE);
    }
}
