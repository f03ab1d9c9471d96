package com.velsazo.mijnstucommapp.models.survey;

/**
 * Whether the user still has to answer a survey.
 */
public enum SurveyState {
    OPEN,
    COMPLETED
}
