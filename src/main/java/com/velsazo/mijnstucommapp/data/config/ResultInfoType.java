package com.velsazo.mijnstucommapp.data.config;

/** The info lines of a result row, each showing the result properties the settings give it. */
public enum ResultInfoType {
    SUBTITLE,
    FOOTER
}
