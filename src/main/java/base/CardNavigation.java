package base;

/** A step of the timetable's cards, asked for with the d-pad. */
public enum CardNavigation {
    PREVIOUS_CARD,
    NEXT_CARD
}
