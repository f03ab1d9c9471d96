package status;

import com.velsazo.landstede.R;

/**
 * The states a support issue can be in, each with its text and icon.
 */
public enum StudentSupportStatus {
    OPEN(R.string.student_support_status_open, R.drawable.ic_status_open),
    IN_PROGRESS(R.string.student_support_status_in_progress, R.drawable.ic_status_in_progress),
    CLOSED(R.string.student_support_status_closed, R.drawable.ic_status_closed),
    UNKNOWN(R.string.student_support_status_unknown, R.drawable.ic_status_unknown);

    public final int textRes;
    public final int iconRes;

    StudentSupportStatus(int textRes, int iconRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
    }
}
