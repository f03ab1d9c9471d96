/*
 * Checks that StatusMessageRepository passes status messages by id to a callback, which the tests
 * collect into a list. Message 1 is active and is delivered once, and a second load inside its
 * cooldown delivers nothing more. Message 2 has ended and never arrives. A scheduled time in
 * SessionPreferences holds message 1 back until that time has passed. Where nothing should arrive,
 * a test sleeps 200 ms and idles the main looper before asserting, giving a late delivery its
 * chance.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.TestBackend.response;

import com.velsazo.mijnstucommapp.VelsaZoApplication;
import com.velsazo.mijnstucommapp.models.messaging.StatusMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import preferences.SessionPreferences;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class StatusMessageRepositoryTest {
    private Backend backend;
    /**
     * Fresh for each test instance, so counts never carry over between tests.
     */
    private final List<StatusMessage> shown = new ArrayList<>();

    @Before
    public void logIn() {
        backend = TestBackend.start();
        LoginRepository login = new LoginRepository();
        login.saveAccessToken(response(login.loginWithBasicAuth("s123456", "Welkom01")).getData().getAccessToken());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void anActiveMessageShowsOnceWithinItsCooldown() throws InterruptedException {
        StatusMessageRepository repository = new StatusMessageRepository(new SessionPreferences(VelsaZoApplication.Companion.getAppContext()));
        repository.loadStatusMessage(1, shown::add);
        TestBackend.idleUntil(() -> shown.size() == 1);
        assertEquals("Maintenance", shown.get(0).getTitle());

        repository.loadStatusMessage(1, shown::add);
        // Nothing to wait for can be observed here, so a fixed delay plus a looper idle stands in
        // for waiting.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(1, shown.size());
    }

    @Test
    public void anEndedMessageIsNotShown() throws InterruptedException {
        StatusMessageRepository repository = new StatusMessageRepository(new SessionPreferences(VelsaZoApplication.Companion.getAppContext()));
        repository.loadStatusMessage(2, shown::add);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertTrue(shown.isEmpty());
    }

    @Test
    public void aMessageScheduledForLaterWaitsUntilItsTime() throws InterruptedException {
        SessionPreferences preferences = new SessionPreferences(VelsaZoApplication.Companion.getAppContext());
        StatusMessageRepository repository = new StatusMessageRepository(preferences);
        long now = System.currentTimeMillis();
        // 3600_000 ms is one hour: for message 1 the last request is set two hours back and the
        // scheduled time one hour ahead.
        preferences.setLastRequestTime(new Date(now - 2 * 3600_000), 1);
        preferences.setScheduledTime(new Date(now + 3600_000), 1);
        repository.loadStatusMessage(1, shown::add);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertTrue(shown.isEmpty());

        // Moving the scheduled time one minute into the past releases the message on the next
        // load.
        preferences.setScheduledTime(new Date(now - 60_000), 1);
        repository.loadStatusMessage(1, shown::add);
        TestBackend.idleUntil(() -> shown.size() == 1);
    }
}
