package com.velsazo.mijnstucommapp.models.user;

/** A study programme's logo: the image, Base64-encoded. */
public final class StudentCardLogo {
    private String image;

    public String getImage() { return image; }
}
