/*
 * Checks that ContentRepository fetches the disclaimer from the backend when forced and otherwise
 * returns its cached copy. Once the backend is stopped, an unforced fetch returns the very same
 * object, while a forced fetch fails with status code -200.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static testing.TestBackend.response;

import com.velsazo.mijnstucommapp.models.content.Content;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import resource.Resource;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {
    private Backend backend;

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
    public void theDisclaimerComesFromTheBackendAndThenFromTheCacheUnlessForced() {
        ContentRepository repository = new ContentRepository();
        Content disclaimer = response(repository.fetchContent(ContentRepository.getDisclaimerTypeId(), true)).getData();
        assertEquals("Disclaimer", disclaimer.getTitle());

        // Stopping the backend first means the next result cannot have come over the network, and
        // assertSame proves it is the cached instance itself.
        backend.stop();
        assertSame(disclaimer, response(repository.fetchContent(ContentRepository.getDisclaimerTypeId(), false)).getData());
        Resource<Content> forced = response(repository.fetchContent(ContentRepository.getDisclaimerTypeId(), true));
        assertEquals(-200, forced.getError().getStatusCode());
    }
}
