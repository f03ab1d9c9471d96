/*
 * Binds a contacts section header from three inputs set from outside: the contact whose type names
 * the section, whether this is the first section, and the view model that maps the type to a title
 * resource. Each setter stores its value and invalidates, and executeBindings applies the padding
 * and the title from whatever has been set so far.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

import app.ui.databinding.ContactsOverviewHeaderItemBinding;
import utils.DimensionUtils;

/** Binds a section header: the title of its contacts' type (persons or departments), spaced from the section above. */
public class ContactsOverviewHeaderItemBindingImpl extends ContactsOverviewHeaderItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contacts_header_title, 1);
    }

    public ContactsOverviewHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the title at 1, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContactsOverviewHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 LiveData slots, so the header changes only through its setters.
        super(bindingComponent, root, 0, (View) bindings[0], (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContact(Contact contact) {
        mContact = contact;
        invalidateAll();
    }

    @Override
    public void setIsFirst(boolean isFirst) {
        mIsFirst = isFirst;
        invalidateAll();
    }

    @Override
    public void setViewModel(ContactsOverviewViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Sections after the first stand apart from the one above.
        getRoot().setPadding(0, mIsFirst ? 0 : DimensionUtils.dpToPx(16), 0, 0);
        // The title waits for both the contact and the view model. Until then the text is left
        // unchanged, while the padding is still applied.
        if (mContact != null && mViewModel != null) {
            contactsHeaderTitle.setText(mViewModel.getCardTitleRes(mContact.getType()));
        }
    }
}
