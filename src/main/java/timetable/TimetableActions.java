package timetable;

import android.content.Context;

import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

/** What a screen shows of timetable events and does on a tap; TimetableFormatter holds the shared texts and checks. */
public interface TimetableActions {
    boolean isCancelled(TimetableEvent event);

    boolean isModified(TimetableEvent event);

    boolean isExam(TimetableEvent event);

    String formatTime(String dateTime);

    boolean isFinished(TimetableEvent event);

    String describeEvent(TimetableEvent event, Context context);

    void openEventDetail(TimetableEvent event);

    boolean isCurrent(TimetableEvent event);

    boolean isOnline(TimetableEvent event);
}
