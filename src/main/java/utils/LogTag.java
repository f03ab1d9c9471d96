package utils;

/** The part of the app a log line comes from. */
public enum LogTag {
    LOGIN,
    DASHBOARD
}
