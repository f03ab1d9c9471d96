/*
 * Handles sign-in and session data. It builds Basic or Bearer authorization headers, sends login,
 * device-registration, user-info, backend-version and profile-update calls, and writes the results
 * into SessionPreferences. That session store is the shared state. Its student-login flag decides
 * which endpoint Basic auth uses, and the device id saved after registration is sent with each
 * login request. Methods that return LiveData pass the call to inherited helpers. The fetch
 * methods instead enqueue with the caller's callback, and registerDevice uses an internal callback
 * that stores the new id.
 */
package repository;

import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.VelsaZoApplication;
import com.velsazo.mijnstucommapp.models.VelsazoDemoUserProfile;
import com.velsazo.mijnstucommapp.models.authentication.BackendVersion;
import com.velsazo.mijnstucommapp.models.authentication.Login;
import com.velsazo.mijnstucommapp.models.authentication.Tag;
import com.velsazo.mijnstucommapp.models.authentication.UserInfo;
import com.velsazo.mijnstucommapp.models.device.Device;
import com.velsazo.mijnstucommapp.models.requestmodels.DeviceRequestModel;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginType;

import resource.Resource;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import network.RequestCallback;
import network.RequestResult;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import preferences.SessionPreferences;

import utils.DateUtils;
import utils.ErrorLogger;
import utils.LogTag;
import utils.Logger;
import utils.ResourceUtils;

public final class LoginRepository extends BaseRepository {

    /**
     * Receives LOGIN-tagged trace lines, written for each login attempt and each login-type
     * lookup.
     */
    private final Logger logger;
    /**
     * Holds every value this class reads or writes: tokens, device id, login flags, roles and user
     * details.
     */
    private final SessionPreferences sharedPreferences;

    /**
     * Lets callers supply their own logger and session store instead of the defaults.
     */
    public LoginRepository(Logger logging, SessionPreferences sharedPreferences) {
        logger = logging;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Default wiring uses a new Logger and a session store built on the application context.
     */
    public LoginRepository() {
        this(new Logger(), new SessionPreferences(VelsaZoApplication.Companion.getAppContext()));
    }

    public final void clearSession() {
        sharedPreferences.clearSession();
    }

    /**
     * Goes through getLoginType, so each call also writes a log line.
     */
    private final boolean isExternalUser() {
        return getLoginType() == LoginType.EXTERNAL_USER;
    }

    private final DeviceRequestModel buildDeviceRequestModel() {
        return new DeviceRequestModel(sharedPreferences.getDeviceId());
    }

    private final String buildBearerHeader(String token) {
        return "Bearer " + token;
    }

    /**
     * Has three outcomes. Success with data saves the returned device id. No error but no data, or
     * an error whose status code is -200, returns without logging. Any other error is reported to
     * ErrorLogger with the request URL, body, status code and response text.
     */
    private static final void onDeviceRegistered(LoginRepository repository, RequestResult<Device> networkResponse) {
        if (networkResponse.getError() == null && networkResponse.getData() != null) {
            repository.sharedPreferences.saveDeviceId(networkResponse.getData().getId());
        } else if (networkResponse.getError() == null || networkResponse.getError().getStatusCode() == -200) {
            return;
        } else {
            // The failed request is read back from the stored response, so on this path
            // getResponse is dereferenced and must be non-null.
            HttpUrl url = networkResponse.getResponse().request().url();
            RequestBody body = networkResponse.getResponse().request().body();
            int statusCode = networkResponse.getError().getStatusCode();
            String errorBody = networkResponse.getError().getBody();
            String message = networkResponse.getError().getMessage();
            StringBuilder sb = new StringBuilder();
            sb.append(repository.tag);
            sb.append(" _onFailure: Can't add device  token, with URL: ");
            sb.append(url);
            sb.append(", body: ");
            sb.append(body);
            ErrorLogger.logError(sb.toString() + " status code: " + statusCode + ". ResponseString: " + errorBody + message, new Exception(networkResponse.getError().getThrowable()));
        }
    }

    /**
     * Base64.NO_WRAP keeps line breaks out of the header. For example, "user:pass" gives
     * "Basic dXNlcjpwYXNz".
     */
    private final String basicAuthHeader(String username, String password) {
        String credentials = username + ":" + password;
        // UTF-8 is fixed, so non-ASCII credentials encode to the same bytes on every device,
        // whatever the platform default charset.
        byte[] bytes = credentials.getBytes(StandardCharsets.UTF_8);
        return "Basic " + Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Stores only a boolean, so every value other than EXTERNAL_USER is recorded as not external.
     */
    public final void setLoginType(LoginType value) {
        sharedPreferences.setExternalUser(value == LoginType.EXTERNAL_USER);
    }

    /**
     * The lambda captures this repository so the static handler can write the device id into this
     * instance's preferences.
     */
    private final RequestCallback<Device> createDeviceCallback() {
        return (networkResponse) -> onDeviceRegistered(this, networkResponse);
    }

    public final boolean isLoggedIn() {
        return sharedPreferences.isLoggedIn();
    }

    /**
     * A true student-login flag gives STUDENT; anything else gives EXTERNAL_USER. Each call logs
     * the result.
     */
    private final LoginType getLoginType() {
        LoginType loginUserType = sharedPreferences.isStudentLogin()
                ? LoginType.STUDENT
                : LoginType.EXTERNAL_USER;
        logger.log(LogTag.LOGIN, "getCurrentLoginType(): loginUserType=" + loginUserType);
        return loginUserType;
    }

    public final boolean isExternalLoginAllowed() {
        DateTime lastStudentLoginTime = sharedPreferences.getLastStudentLoginTime();
        // A user with no stored student login time is always allowed.
        if (lastStudentLoginTime == null) {
            return true;
        }
        // Duration runs from the last student login to now. getStandardSeconds truncates and the
        // test is strictly greater, so with a cooldown of 60, an elapsed 60.9 s reads as 60 and is
        // still blocked, while 61 s passes.
        Duration duration = new Duration(lastStudentLoginTime, DateUtils.now());
        int coolDownSeconds = ResourceUtils.getInteger(R.integer.login_as_external_after_student_login_cool_down_duration_seconds);
        return duration.getStandardSeconds() > coolDownSeconds;
    }

    public final String getAccessToken() {
        return sharedPreferences.getAccessToken();
    }

    /**
     * The Basic header goes to loginExternal when the stored type is external, otherwise to login.
     * Both carry the stored device id.
     */
    public final MutableLiveData<Resource<Login>> loginWithBasicAuth(String username, String password) {
        logger.log(LogTag.LOGIN, "loginWithBasicAuth()");
        String basic = basicAuthHeader(username, password);
        MutableLiveData<Resource<Login>> result = new MutableLiveData<>();

        handleResponse(isExternalUser() ? getApi().loginExternal(basic, buildDeviceRequestModel()) : getApi().login(basic, buildDeviceRequestModel()), result);

        return result;
    }

    /**
     * The bearer token always goes to the regular login endpoint; the login type only appears in
     * the log line.
     */
    public final MutableLiveData<Resource<Login>> loginWithBearerAuth(String token) {
        logger.log(LogTag.LOGIN, "loginWithBearerAuth: isExternalLogin=" + isExternalUser());
        String bearer = buildBearerHeader(token);
        MutableLiveData<Resource<Login>> result = new MutableLiveData<>();

        handleResponse(getApi().login(bearer, buildDeviceRequestModel()), result);
        return result;
    }

    public final void removeAccessToken() {
        logger.log(LogTag.LOGIN, "LoginRepo: REMOVING access token!");
        sharedPreferences.clearAccessToken();
    }

    /**
     * This can only set the external flag to true. A student login here leaves any earlier
     * external flag as it was; only setLoginType writes false.
     */
    public final void saveLogin(Login loginData, LoginType loginType) {
        sharedPreferences.saveAccessToken(loginData.getAccessToken());
        if (loginType == LoginType.EXTERNAL_USER) {
            sharedPreferences.setExternalUser(true);
        }
    }

    public final void saveAccessToken(String accessToken) {
        sharedPreferences.saveAccessToken(accessToken);
    }

    /**
     * Flattens the visibility data into one list, in this order: the role, then the current
     * visibility, then one "type=value" entry per tag value. For example, a tag of type group with
     * values a and b adds group=a and group=b.
     */
    public final void saveUserInfo(UserInfo userInfo) {
        Iterable tags = userInfo.getTags();
        List tagsVisibility = new ArrayList();
        if (tags != null) {

            // Each tag value is stored as "type=value"
            for (Tag tag : (Iterable<Tag>) tags) {
                Iterable values = tag.getValues();
                // Presized to the values' size when they form a Collection, otherwise to 10.
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));

                for (String value : (Iterable<String>) values) {
                    collection.add(tag.getType() + "=" + value);
                }
                CollectionsKt.addAll(tagsVisibility, collection);
            }
        } else {
            // With no tags an empty list is used, so the plus chain below still has a list to
            // append.
            tagsVisibility = CollectionsKt.emptyList();
        }

        List visibility = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.emptyList(), userInfo.getRole()), userInfo.getCurrentVisibility()), tagsVisibility);
        sharedPreferences.saveRoles(visibility);
        String studentNumber = userInfo.getStudentNumber();
        // Surrounding whitespace is trimmed before saving; null is saved as null.
        sharedPreferences.saveStudentNumber(studentNumber != null ? StringsKt.trim(studentNumber).toString() : null);
        sharedPreferences.saveUsername(userInfo.getUsername());
        sharedPreferences.saveIdToken(userInfo.getIdToken());

    }

    /**
     * An empty stored token counts as no token.
     */
    public final boolean isAccessTokenPresent() {
        return sharedPreferences.getAccessToken().length() > 0;
    }

    public final void saveBackendVersion(BackendVersion backendVersion) {
        sharedPreferences.saveBackendVersion(backendVersion.getVersion());
    }

    /**
     * Fire-and-forget: the result reaches only the device callback, which saves the new id on
     * success.
     */
    public final void registerDevice() {
        DeviceRequestModel deviceRequestModel = buildDeviceRequestModel();
        getApi().registerDevice(deviceRequestModel).enqueue(createDeviceCallback());
    }

    public final void clearStoredData() {
        sharedPreferences.clearStoredData();
    }

    public final void setFlag(boolean flag) {
        sharedPreferences.setFlag(flag);
    }

    /**
     * Builds {"properties": [{"property", "value"}, ...]} with four entries in a fixed order, and
     * sends it to the profile API rather than the main API. The full name is sent under the
     * firstname property.
     */
    public final LiveData<Resource<Void>> updateUserProfile(VelsazoDemoUserProfile userProfile) {
        JsonObject jsonProperties = new JsonObject();

        JsonArray values = new JsonArray();

        JsonObject tagFirstname = new JsonObject();
        tagFirstname.addProperty("property", "firstname");
        tagFirstname.addProperty("value", userProfile.getFullName());
        values.add(tagFirstname);

        JsonObject tagPhone = new JsonObject();
        tagPhone.addProperty("property", "phone");
        tagPhone.addProperty("value", userProfile.getPhone());
        values.add(tagPhone);

        JsonObject tagEmail = new JsonObject();
        tagEmail.addProperty("property", "email");
        tagEmail.addProperty("value", userProfile.getEmail());
        values.add(tagEmail);

        JsonObject tagSource = new JsonObject();
        tagSource.addProperty("property", "source");
        tagSource.addProperty("value", userProfile.getSource());
        values.add(tagSource);

        jsonProperties.add("properties", values);

        MutableLiveData<Resource<Void>> usersResponse = new MutableLiveData<>();
        handleResponse(getProfileApi().updateProfile(jsonProperties), usersResponse);
        return usersResponse;
    }

    /**
     * Callback variant: the caller handles the raw RequestResult, and nothing is stored here.
     */
    public final void fetchBackendVersion(RequestCallback<BackendVersion> callback) {
        getApi().getBackendVersion().enqueue(callback);
    }

    public final void fetchUserInfo(RequestCallback<UserInfo> callback) {
        getApi().getUserInfo().enqueue(callback);
    }

    /**
     * LiveData variant of the same backend-version call. Saving the result is left to
     * saveBackendVersion.
     */
    public final MutableLiveData<Resource<BackendVersion>> getBackendVersion() {
        MutableLiveData<Resource<BackendVersion>> result = new MutableLiveData<>();

        handleResponse(getApi().getBackendVersion(), result);
        return result;
    }

    /**
     * LiveData variant of the user-info call. Persisting the result is left to saveUserInfo.
     */
    public final MutableLiveData<Resource<UserInfo>> getUserInfo() {
        MutableLiveData<Resource<UserInfo>> result = new MutableLiveData<>();

        handleResponse(getApi().getUserInfo(), result);
        return result;
    }

    public final boolean hasSavedUserInfo() {
        return sharedPreferences.hasUserInfo();
    }
}
