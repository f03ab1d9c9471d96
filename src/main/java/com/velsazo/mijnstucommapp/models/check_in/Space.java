package com.velsazo.mijnstucommapp.models.check_in;

/** A space one can check in at, as the backend gives it: its id (the code its QR code holds), title and whether it is open. */
public final class Space {
    private String id;
    private String title;
    private boolean open;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOpen() {
        return open;
    }
}
