package com.velsazo.mijnstucommapp.models.talent;

/** What the talent overview shows: the search running, the matches, none found, or no connection. */
public enum MatchState {
    NO_MATCHES, VACANCIES, NO_INTERNET, SEARCHING
}
