package app.contacts;

import com.velsazo.mijnstucommapp.models.contacts.Contact;

/** One entry of the contacts list: a section header (type 2) or a contact row (type 1). */
public final class ContactListItem {
    private final Contact contact;
    private final int type;

    public ContactListItem(Contact contact, int type) {
        this.contact = contact;
        this.type = type;
    }

    public Contact getContact() {
        return contact;
    }

    public int getType() {
        return type;
    }
}
