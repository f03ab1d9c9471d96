package enrollment;

import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;

/** What a screen shows of enrollment progress; EnrollmentFormatter holds the shared implementation. */
public interface EnrollmentActions {
    String getProgressText(EnrollmentProgress progress);

    int getStatusIcon(EnrollmentProgressItem item);
}
