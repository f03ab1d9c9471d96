/*
 * Formats enrollment progress as a completed-of-total string and maps a step's status to one of
 * three icons; neither method uses its actions argument.
 */
package enrollment;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;

import utils.ResourceUtils;

/** The texts and icons of enrollment progress: how many steps are done, and a step's status icon. */
public final class EnrollmentFormatter {
    private EnrollmentFormatter() {
    }

    public static String getProgressText(EnrollmentActions actions, EnrollmentProgress progress) {
        // With 3 of 5 items done, the format string receives 3 and 5.
        return ResourceUtils.getString(R.string.enrollment_progress_text, progress.getAmountItemsCompleted(),
                progress.getEnrollmentProgressItems().size());
    }

    public static int getStatusIcon(EnrollmentActions actions, EnrollmentProgressItem item) {
        // COMPLETED gives the closed icon, IN_PROGRESS the in-progress icon, and any other status,
        // null included, the open icon.
        return EnrollmentProgressItem.COMPLETED.equals(item.getStatus()) ? R.drawable.ic_status_closed
                : "IN_PROGRESS".equals(item.getStatus()) ? R.drawable.ic_status_in_progress : R.drawable.ic_status_open;
    }
}
