/*
 * Robolectric tests of the jobs overview, read through its data binding. They cover featured jobs
 * above a paged vacancy list, the setting that hides the featured part, and a reload when the
 * connection returns. Two tests change ConfigProvider settings in place, and the app reads those
 * same settings. The teardown and the connection test put the values back so later tests start
 * from the defaults.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProvider;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import databinding.JobsOverviewFragmentBindingImpl;
import testing.Screens;
import testing.TestBackend;
import testing.Views;

@RunWith(RobolectricTestRunner.class)
public class JobsOverviewTest {
    private Backend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
        // Settings changes outlive the test, so the featured-section flag is reset to true
        // whatever value a test left.
        ConfigProvider.getSettings().getAsJsonObject("jobs").addProperty("showFeaturedJobsSection", true);
    }

    private static JobsOverviewFragmentBindingImpl open(MainActivity main) {
        // getBinding returns the binding already attached to the fragment's root view, giving
        // typed access to its lists and placeholder.
        return DataBindingUtil.getBinding(Screens.open(main, R.id.JobsOverview, null).requireView());
    }

    @Test
    public void theVacanciesShowWithTheFeaturedOnesTheNextPageOnScrollingAndOneOpens() {
        MainActivity main = Screens.logIn("s123456");
        JobsOverviewFragmentBindingImpl screen = open(main);
        // Five or more vacancies means the first page is in, and the featured list then holds two
        // jobs, each with a title line and an employer line.
        TestBackend.idleUntil(() -> screen.rvJobs.getAdapter().getItemCount() >= 5);
        assertEquals("Barista\nKoffiebar Bonen | Zwolle\nLeerling kok\nHotel De Zon | Zwolle\n", Views.text(screen.rvFeaturedJobs));
        // Scrolling to the last loaded row asks for the next page, which brings the count to 7.
        // The seventh row then opens a detail screen for job 7.
        screen.rvJobs.scrollToPosition(4);
        TestBackend.idleUntil(() -> screen.rvJobs.getAdapter().getItemCount() == 7);
        screen.rvJobs.scrollToPosition(6);
        ShadowLooper.idleMainLooper();
        Views.click(screen.rvJobs.findViewHolderForAdapterPosition(6).itemView);
        assertEquals(R.id.JobsDetail, Screens.navHost(main).getNavController().getCurrentDestination().getId());
        assertTrue(Views.text(Screens.current(main).requireView()).contains("JobId: 7"));
    }

    @Test
    public void withoutTheFeaturedSectionInTheSettingsOnlyTheVacanciesShow() {
        // Turning the flag off before the screen opens hides the featured list entirely.
        ConfigProvider.getSettings().getAsJsonObject("jobs").addProperty("showFeaturedJobsSection", false);
        JobsOverviewFragmentBindingImpl screen = open(Screens.logIn("s123456"));
        TestBackend.idleUntil(() -> screen.rvJobs.getAdapter().getItemCount() >= 5);
        assertEquals(View.GONE, screen.rvFeaturedJobs.getVisibility());
    }

    @Test
    public void aFailedLoadIsFetchedAgainWhenTheConnectionReturns() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved before going offline so it can be restored later.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        MainActivity main = Screens.logIn("s123456");
        // Pointing the backend URL at localhost port 1 makes the first load fail. The test expects
        // the generic error text rather than a no-internet message.
        ConfigProvider.getSettings().addProperty("backendUrl", "http://localhost:1/");
        Screens.goOffline();
        JobsOverviewFragmentBindingImpl screen = open(main);
        TestBackend.idleUntil(() -> screen.jobsPlaceholder.getVisibility() == View.VISIBLE);
        assertEquals("Er is iets misgegaan. Probeer het later opnieuw.", screen.jobsPlaceholderText.getText().toString());

        ConfigProvider.getSettings().addProperty("backendUrl", backend.url());
        // Restoring the URL and network, then calling onAvailable on every registered callback,
        // imitates the connection returning. The screen must fetch again on its own and hide the
        // placeholder.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(null));
        TestBackend.idleUntil(() -> screen.rvJobs.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, screen.jobsPlaceholder.getVisibility());
    }
}
