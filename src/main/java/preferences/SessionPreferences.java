/*
 * Wraps one private SharedPreferences file named "session" with typed getters and setters.
 * saveAccessToken reads the external-user flag to decide whether to stamp a student login time, so
 * setExternalUser must run first for that time to be right. clearSession removes only the identity
 * keys, while clearStoredData wipes every key. Status message times are stored under a prefix with
 * the message id added.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The app's stored session and state, in SharedPreferences so that it outlasts a restart: the
 * access token and who is logged in, the device id, and when each status message was asked for.
 */
public final class SessionPreferences {
    private static final String ACCESS_TOKEN = "access_token";
    private static final String EXTERNAL_USER = "external_user";
    private static final String LAST_STUDENT_LOGIN = "last_student_login";
    private static final String DEVICE_ID = "device_id";
    private static final String ROLES = "roles";
    private static final String STUDENT_NUMBER = "student_number";
    private static final String USERNAME = "username";
    private static final String ID_TOKEN = "id_token";
    private static final String BACKEND_VERSION = "backend_version";
    private static final String FLAG = "flag";
    /**
     * The message id is appended to these prefixes, so id 7 is stored under
     * "status_message_requested_7" and "status_message_scheduled_7".
     */
    private static final String STATUS_MESSAGE_REQUESTED = "status_message_requested_";
    private static final String STATUS_MESSAGE_SCHEDULED = "status_message_scheduled_";

    private final SharedPreferences preferences;

    public SessionPreferences(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public String getAccessToken() {
        // The default is the empty string rather than null, so isLoggedIn can test isEmpty without
        // a null check.
        return preferences.getString(ACCESS_TOKEN, "");
    }

    /** Saving a student's token also starts the wait before an external login is allowed. */
    public void saveAccessToken(String accessToken) {
        SharedPreferences.Editor editor = preferences.edit().putString(ACCESS_TOKEN, accessToken);
        // isStudentLogin reads the stored external flag, so setExternalUser must be called before
        // this for the login kind to count.
        if (isStudentLogin()) {
            editor.putLong(LAST_STUDENT_LOGIN, System.currentTimeMillis());
        }
        // apply writes asynchronously, but later reads through the same preferences already see
        // the new values.
        editor.apply();
    }

    public void clearAccessToken() {
        preferences.edit().remove(ACCESS_TOKEN).apply();
    }

    public boolean isLoggedIn() {
        return !getAccessToken().isEmpty();
    }

    public void setExternalUser(boolean externalUser) {
        preferences.edit().putBoolean(EXTERNAL_USER, externalUser).apply();
    }

    public boolean isStudentLogin() {
        // With no flag stored, the user counts as a student.
        return !preferences.getBoolean(EXTERNAL_USER, false);
    }

    /** When a student last logged in here, from which the external-login cool-down counts; null if never. */
    public DateTime getLastStudentLoginTime() {
        long time = preferences.getLong(LAST_STUDENT_LOGIN, 0);
        // A stored 0 or a missing key both mean no student login was recorded.
        return time == 0 ? null : new DateTime(time);
    }

    public String getDeviceId() {
        return preferences.getString(DEVICE_ID, null);
    }

    public void saveDeviceId(String deviceId) {
        preferences.edit().putString(DEVICE_ID, deviceId).apply();
    }

    public void saveRoles(List<?> roles) {
        // The roles are stored as one Gson JSON string, not as a string set.
        preferences.edit().putString(ROLES, new Gson().toJson(roles)).apply();
    }

    public void saveStudentNumber(String studentNumber) {
        preferences.edit().putString(STUDENT_NUMBER, studentNumber).apply();
    }

    public void saveUsername(String username) {
        preferences.edit().putString(USERNAME, username).apply();
    }

    public void saveIdToken(String idToken) {
        preferences.edit().putString(ID_TOKEN, idToken).apply();
    }

    public boolean hasUserInfo() {
        // Only the username key is checked, so a stored username alone makes this true.
        return preferences.contains(USERNAME);
    }

    public void saveBackendVersion(String version) {
        preferences.edit().putString(BACKEND_VERSION, version).apply();
    }

    public void setFlag(boolean flag) {
        preferences.edit().putBoolean(FLAG, flag).apply();
    }

    /** Forgets who is logged in; the device id and the status message times stay. */
    public void clearSession() {
        // Besides the device id and the status message times, the last student login time, backend
        // version and flag also stay.
        preferences.edit().remove(ACCESS_TOKEN).remove(EXTERNAL_USER).remove(ROLES).remove(STUDENT_NUMBER)
                .remove(USERNAME).remove(ID_TOKEN).apply();
    }

    public void clearStoredData() {
        // Unlike clearSession, this removes every key, including the device id and all status
        // message times.
        preferences.edit().clear().apply();
    }

    public Date getLastRequestTime(int statusMessageId) {
        // With nothing stored this returns Date(0), the epoch, so any real time compares as later.
        return new Date(preferences.getLong(STATUS_MESSAGE_REQUESTED + statusMessageId, 0));
    }

    public void setLastRequestTime(Date time, int statusMessageId) {
        // time must not be null, since getTime is called on it.
        preferences.edit().putLong(STATUS_MESSAGE_REQUESTED + statusMessageId, time.getTime()).apply();
    }

    /** The time a message is scheduled to show again; time 0 when none is. */
    public Date getScheduledTime(int statusMessageId) {
        return new Date(preferences.getLong(STATUS_MESSAGE_SCHEDULED + statusMessageId, 0));
    }

    public void setScheduledTime(Date time, int statusMessageId) {
        preferences.edit().putLong(STATUS_MESSAGE_SCHEDULED + statusMessageId, time.getTime()).apply();
    }

    public void clearStatusMessage(int statusMessageId) {
        // Only this message's two keys are removed; other messages' times stay.
        preferences.edit().remove(STATUS_MESSAGE_REQUESTED + statusMessageId)
                .remove(STATUS_MESSAGE_SCHEDULED + statusMessageId).apply();
    }
}
