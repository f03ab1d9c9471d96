package com.velsazo.mijnstucommapp.ui.screens.login;

/**
 * Who logs in: a student, or an external user such as a parent.
 */
public enum LoginType {
    STUDENT,
    EXTERNAL_USER
}
