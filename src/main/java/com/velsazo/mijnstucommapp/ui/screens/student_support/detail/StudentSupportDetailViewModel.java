package com.velsazo.mijnstucommapp.ui.screens.student_support.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudentSupport;
import com.velsazo.mijnstucommapp.models.student_support.Issue;

import app.ui.lists.BaseViewModel;

import java.util.Locale;

import status.StudentSupportStatus;

import utils.Logger;
import utils.StringUtils;

public final class StudentSupportDetailViewModel extends BaseViewModel {
    private final MutableLiveData<Issue> issueData = new MutableLiveData<>();
    private final ConfigProviderStudentSupport configProvider = new ConfigProviderStudentSupport();

    private final Observer<Issue> issueObserver;

    public StudentSupportDetailViewModel() {
        super();
        // Any value set on issueData, including null, sets hasIssues to true. Nothing in this
        // class sets it back to false.
        issueObserver = issue -> hasIssues.setValue(true);
        // observeForever has no lifecycle owner, so this observer stays attached until onCleared
        // removes it.
        issueData.observeForever(issueObserver);
    }

    /**
     * Returns the icon resource for issue status.
     *
     * @param statusKey The status key.
     * @return Icon resource ID.
     */
    public int getStatusIcon(String statusKey) {
        return configProvider.getStudentSupportStatusForString(statusKey).iconRes;
    }

    /**
     * Returns the indicator color for a status.
     *
     * @param statusKey The status key.
     * @return Color resource ID.
     */
    public int getStatusIndicatorColor(String statusKey) {
        StudentSupportStatus status = configProvider.getStudentSupportStatusForString(statusKey);
        return configProvider.getStudentSupportIndicatorColor(status);
    }

    /**
     * Returns the text resource for a status.
     *
     * @param statusKey The status key.
     * @return String resource ID.
     */
    public int getStatusTextRes(String statusKey) {
        return configProvider.getStudentSupportStatusForString(statusKey).textRes;
    }

    /**
     * Normalizes a status string and converts it to lowercase.
     *
     * @param status The status string to normalize.
     * @return The normalized status string.
     */
    public String normalizeStatusKey(String status) {
        // Lowercasing with Locale.ROOT keeps keys the same on every device locale, for example the
        // Turkish dotted i.
        return StringUtils.toKey(StringUtils.clean(status)).toLowerCase(Locale.ROOT);
    }

    public MutableLiveData<Issue> getIssueData() {
        return issueData;
    }

    /**
     * Handles the click event on an attached issue image.
     * Verifies the presence of issue data before attempting navigation.
     */
    public void onIssueImageClick() {
        // When no issue has been set yet, the click is logged and ignored instead of navigating.
        if (issueData.getValue() == null) {
            Logger.error(TAG + "_onIssueImageClick() - issue.getValue == null", new NullPointerException());
            return;
        }

        var attachments = (issueData.getValue() != null) ? issueData.getValue().getAttachments() : null;

        // Only the first attachment is opened. With no attachments, or a null list, the click does
        // nothing.
        if (attachments != null && !attachments.isEmpty()) {
            navigateTo(R.id.action_StudentSupportDetail_to_FullscreenImage, false, "image_url", attachments.get(0));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // This pairs with observeForever in the constructor. Without it, issueData would keep
        // holding issueObserver.
        issueData.removeObserver(issueObserver);
    }
}
