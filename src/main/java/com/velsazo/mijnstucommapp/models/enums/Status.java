package com.velsazo.mijnstucommapp.models.enums;

/**
 * Where a request stands: still LOADING, or answered with a RESPONSE (which may be an error).
 */
public enum Status {
    LOADING,
    RESPONSE
}
