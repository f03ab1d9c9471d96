/*
 * Exercises LoginRepository against a backend: basic and bearer login, saving the session, device
 * registration, user info, backend version, the external-login cool-down, clearing the session and
 * profile updates. The login type must be set before the basic-auth request, because it decides
 * which endpoint checks the credentials. The second test shows this, where valid student
 * credentials fail under the external type.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.TestBackend.response;

import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.VelsaZoApplication;
import com.velsazo.mijnstucommapp.models.VelsazoDemoUserProfile;
import com.velsazo.mijnstucommapp.models.authentication.UserInfo;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginType;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import network.RequestResult;
import preferences.SessionPreferences;
import resource.Resource;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {
    private Backend backend;
    /**
     * Built once per test instance, so each test starts with its own repository and preferences
     * over the app context.
     */
    private final LoginRepository repository = new LoginRepository();
    private final SessionPreferences preferences = new SessionPreferences(VelsaZoApplication.Companion.getAppContext());

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Sets the type both on the repository, for the request, and in saveLogin, for the stored
     * session.
     */
    private void logIn(String username, LoginType type) {
        repository.setLoginType(type);
        repository.saveLogin(response(repository.loginWithBasicAuth(username, "Welkom01")).getData(), type);
    }

    @Test
    public void aStudentLogsInRegistersTheDeviceAndSavesTheUserInfo() {
        logIn("s123456", LoginType.STUDENT);
        assertTrue(repository.isLoggedIn());

        repository.registerDevice();
        // registerDevice returns nothing, so completion is seen as the device id appearing in the
        // preferences.
        TestBackend.idleUntil(() -> preferences.getDeviceId() != null);

        // The callback's result is kept in an AtomicReference so the idleUntil condition can poll
        // it until it is set.
        AtomicReference<RequestResult<UserInfo>> userInfo = new AtomicReference<>();
        repository.fetchUserInfo(userInfo::set);
        TestBackend.idleUntil(() -> userInfo.get() != null);
        repository.saveUserInfo(userInfo.get().getData());
        assertTrue(repository.hasSavedUserInfo());
        assertEquals("4.2.0", response(repository.getBackendVersion()).getData().getVersion());

        // Right after a student login an external login waits for the cool-down.
        assertFalse(repository.isExternalLoginAllowed());
        repository.clearSession();
        assertFalse(repository.isLoggedIn());
    }

    @Test
    public void eachUserLogsInOnlyOnTheirOwnEndpointWithTheirPassword() {
        // A wrong password gives 401. After the switch to the external type, the student's correct
        // credentials also give 401 on that endpoint.
        assertEquals(401, response(repository.loginWithBasicAuth("s123456", "wrong")).getError().getStatusCode());
        repository.setLoginType(LoginType.EXTERNAL_USER);
        assertEquals(401, response(repository.loginWithBasicAuth("s123456", "Welkom01")).getError().getStatusCode());
        logIn("ouder@example.nl", LoginType.EXTERNAL_USER);
        assertTrue(repository.isLoggedIn());
        // An external user may log in externally at once, unlike the student right after a student
        // login in the first test.
        assertTrue(repository.isExternalLoginAllowed());
    }

    @Test
    public void aTokenLogsInAgainAndTheProfileUpdateIsStored() {
        logIn("s123456", LoginType.STUDENT);
        // The saved access token alone is enough to log in again.
        Resource<?> again = response(repository.loginWithBearerAuth(repository.getAccessToken()));
        assertTrue(again.isSuccess());

        Resource<Void> update = response(repository.updateUserProfile(
                new VelsazoDemoUserProfile("Jan de Vries", "0612345678", "jan@example.nl", "open dag")));
        assertTrue(update.isSuccess());
        // Reads the backend's own user record, so the check covers what was sent: the first
        // constructor argument lands in firstname and the last in source.
        JsonObject profile = backend.user("s123456").getAsJsonObject("profile");
        assertEquals("Jan de Vries", profile.get("firstname").getAsString());
        assertEquals("open dag", profile.get("source").getAsString());
    }
}
