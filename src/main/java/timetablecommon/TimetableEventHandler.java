package timetablecommon;

import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

/** What a tap on a timetable item does. */
public interface TimetableEventHandler {
    void onEventClicked(TimetableEvent event);
}
