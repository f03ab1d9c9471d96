package calendartypes;

/** A calendar cell's day: of the month shown, or of the month before or after. */
public enum DayType {
    DEFAULT,
    OTHER_MONTH
}
