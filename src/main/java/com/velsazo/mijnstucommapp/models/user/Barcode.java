package com.velsazo.mijnstucommapp.models.user;

/** The code a card's barcode holds. */
public final class Barcode {
    private String code;

    public String getCode() { return code; }
}
