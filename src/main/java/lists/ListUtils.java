package lists;

import java.util.List;

/**
 * Helpers for lists that Kotlin hands over as read-only but that are mutable.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Adds the item unless the list holds it already. */
    public static <T> void add(List<T> list, T item) {
        if (!list.contains(item)) {
            list.add(item);
        }
    }
}
