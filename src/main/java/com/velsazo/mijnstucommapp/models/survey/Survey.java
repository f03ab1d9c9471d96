package com.velsazo.mijnstucommapp.models.survey;

/**
 * A survey open to the user, as the backend gives it: its title, the date it may be answered until
 * and whether the user has answered it.
 */
public final class Survey {
    private String id;
    private String title;
    private String validUntil;
    private SurveyState state;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public SurveyState getState() {
        return state;
    }
}
