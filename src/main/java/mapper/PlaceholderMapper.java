/*
 * Adapts AttendanceViewModel.getPlaceholderType to a Kotlin two-argument function taking the
 * absence list and the connection flag, through the shared INSTANCE.
 */
package mapper;

import com.velsazo.mijnstucommapp.models.attendance.AttendanceInfo;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The attendance screen's placeholder from its absences and the connection. */
public final class PlaceholderMapper implements Function2<List<AttendanceInfo>, Boolean, PlaceholderType> {
    public static final PlaceholderMapper INSTANCE = new PlaceholderMapper();

    @Override
    public PlaceholderType invoke(List<AttendanceInfo> courses, Boolean connected) {
        return AttendanceViewModel.getPlaceholderType(courses, connected);
    }
}
