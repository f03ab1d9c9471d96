package items;

/** A property of a result that the settings may show on its row. */
public enum ResultProperty {
    SHORT_NAME,
    COURSE_CODE,
    MUTATION_DATE,
    TYPE
}
