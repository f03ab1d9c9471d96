package com.velsazo.mijnstucommapp.models.check_in;

/** A space with whether the user is checked in there. */
public final class SpaceRegistration {
    private Space space;
    private boolean checkedIn;

    public Space getSpace() {
        return space;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }
}
