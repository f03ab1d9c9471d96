package com.velsazo.mijnstucommapp.models.contacts;

/** One way to reach a contact: its kind ("email", "phone") and the address or number. */
public final class ContactType {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
