package detail;

/** How a line of a detail section is set. */
public enum TextStyle {
    TITLE,
    TITLE_SMALL_SINGLE_LINE,
    SUBTITLE,
    DESCRIPTION
}
