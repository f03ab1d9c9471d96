package com.velsazo.mijnstucommapp.models.contacts;

import java.util.List;

/** A person or department the student can contact, with their e-mail addresses and phone numbers. */
public final class Contact {
    private String type;
    private String name;
    private String abbreviation;
    private List<ContactType> contactTypes;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public List<ContactType> getContactTypes() {
        return contactTypes;
    }
}
