/*
 * Checks absence reporting against a backend, after logging in as s123456 and saving the access
 * token before each test. Posting a description adds it as the first fetched report. It also
 * narrows the Allow header of the list response from "GET, POST" to "GET", and a second post is
 * then refused with status 403.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.TestBackend.response;

import com.velsazo.mijnstucommapp.models.absence.AbsenceReport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import resource.Resource;
import testing.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class AbsenceRepositoryTest {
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
    public void aPostedReportIsTodaysReportAndEndsReporting() {
        AbsenceRepository repository = new AbsenceRepository();
        Resource<List<AbsenceReport>> before = response(repository.fetchAbsenceReports());
        assertTrue(before.getData().isEmpty());
        // The Allow header of the list response tells whether a report may still be posted.
        assertEquals("GET, POST", before.result.getResponse().header("Allow"));

        assertTrue(response(repository.postDescription()).isSuccess());

        Resource<List<AbsenceReport>> after = response(repository.fetchAbsenceReports());
        assertEquals("Ziekmelding via de app", after.getData().get(0).getDescription());
        assertEquals("GET", after.result.getResponse().header("Allow"));
        assertEquals(403, response(repository.postDescription()).getError().getStatusCode());
    }
}
