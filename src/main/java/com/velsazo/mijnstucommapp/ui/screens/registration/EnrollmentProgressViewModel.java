/*
 * Exposes the repository's enrollment progress as plain lists and turns statuses into text for the
 * rows; progress text and status icons are delegated to EnrollmentFormatter, which is handed this
 * view model back.
 */
package com.velsazo.mijnstucommapp.ui.screens.registration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;

import java.util.List;

import app.ui.lists.BaseViewModel;
import enrollment.EnrollmentActions;
import enrollment.EnrollmentFormatter;
import repository.DashboardRepository;

/** The enrollment progress list: each enrollment with its steps and their status. */
public class EnrollmentProgressViewModel extends BaseViewModel implements EnrollmentActions {
    public final LiveData<List<EnrollmentProgress>> progress;

    public EnrollmentProgressViewModel(DashboardRepository repository) {
        // Each resource is reduced to its data alone, and the fragment treats null data as an
        // empty list.
        progress = Transformations.map(repository.getEnrollmentProgress(false), resource -> resource.getData());
    }

    public int getStatusTextRes(String status) {
        // Only the completed constant and the literal IN_PROGRESS are told apart; any other
        // status, null included, reads as open, and the constant-first equals keeps null from
        // throwing.
        return EnrollmentProgressItem.COMPLETED.equals(status) ? R.string.enrollment_status_completed
                : "IN_PROGRESS".equals(status) ? R.string.enrollment_status_in_progress : R.string.enrollment_status_open;
    }

    @Override
    public String getProgressText(EnrollmentProgress progress) {
        return EnrollmentFormatter.getProgressText(this, progress);
    }

    @Override
    public int getStatusIcon(EnrollmentProgressItem item) {
        return EnrollmentFormatter.getStatusIcon(this, item);
    }
}
