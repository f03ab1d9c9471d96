package studyprogress;

/** The parts of a study-progress card that have their own text for screen readers. */
public enum ContentDescriptionType {
    DROP_DOWN,
    ACHIEVED_ECS,
    AVERAGE_RESULT,
    ACCOMPLISHED_PERCENTAGE
}
