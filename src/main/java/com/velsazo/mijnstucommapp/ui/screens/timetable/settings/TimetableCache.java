/*
 * Clears the cached timetable events of the TimetableRepository held by the service locator;
 * static only, with no instances.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import di.ServiceLocator;
import repository.TimetableRepository;

/** Forgets the timetable's loaded events. */
final class TimetableCache {
    private TimetableCache() {
    }

    static void clear() {
        ServiceLocator.getInstance().get(TimetableRepository.class).clearCache();
    }
}
