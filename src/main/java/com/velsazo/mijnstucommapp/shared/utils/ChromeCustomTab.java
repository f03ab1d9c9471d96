/*
 * Opens web pages in a Chrome Custom Tab for an activity and holds a connection to Chrome's Custom
 * Tabs service for the activity's lifetime. The constructor registers as a lifecycle observer and
 * binds the service. Once it connects, the client is stored, and any warm-up or pre-fetch
 * requested before that is replayed. openUrl stores the url and launches the tab, using a session
 * from the client when one exists. onDestroy unbinds the service and stops observing the
 * lifecycle.
 */
package com.velsazo.mijnstucommapp.shared.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderColors;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import utils.ErrorLogger;

public final class ChromeCustomTab implements DefaultLifecycleObserver {
    public static final Companion Companion = new Companion();

    private final Activity activity;
    private final Lifecycle lifecycle;

    /**
     * Non-null only while the service is connected. It is null before connecting, after a
     * disconnect and after unbinding.
     */
    private CustomTabsClient client;
    private CustomTabsServiceConnection serviceConnection;
    private CustomTabsSession session;
    /**
     * Holds the last url given to openUrl, which the abort callback and mayLaunchUrl reuse.
     */
    private String url;

    /**
     * Set when a request arrives before the client is connected, so that
     * onCustomTabsServiceConnected can run it then.
     */
    private boolean mayLaunchPending;
    private boolean warmUpPending;

    private final CustomTabsCallback callback = new CustomTabsCallback() {
        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {
            // An aborted navigation opens the current url again
            if (navigationEvent == NAVIGATION_ABORTED) {
                openInCustomTab();
            }
        }
    };

    public ChromeCustomTab(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);

        bindCustomTabsService();
    }

    private void bindCustomTabsService() {
        // A client already exists, so no second binding is made.
        if (client != null) return;

        serviceConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                ChromeCustomTab.this.client = client;
                if (warmUpPending) warmUp();
                if (mayLaunchPending) mayLaunchUrl();
            }
            @Override
            public void onServiceDisconnected(ComponentName name) {
                ChromeCustomTab.this.client = null;
            }
        };

        boolean result = CustomTabsClient.bindCustomTabsService(activity, "com.android.chrome", serviceConnection);
        // When Chrome can't be bound, the connection is dropped, so unbindCustomTabsService finds
        // nothing to unbind and returns early.
        if (!result) {
            serviceConnection = null;
        }
    }

    private CustomTabsSession getSession() {
        // Without a client no session can exist, so any old session is cleared. Otherwise one
        // session is created lazily, with the callback attached, and reused for later tabs.
        if (client == null)
            session = null;
        else if (session == null)
            session = client.newSession(callback);
        return session;
    }

    public void openUrl(String url) {
        // A null url is ignored, and the previously stored url stays in place.
        if (url == null) return;
        this.url = url;
        openInCustomTab();
    }

    private void openInCustomTab() {
        // The session may be null. In that case the tab opens without a session, and the abort
        // callback is not attached.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(getSession());

        ConfigProviderColors config = new ConfigProviderColors(null, 1, null);
        builder.setToolbarColor(config.getCustomHeaderBackgroundColor()).setShowTitle(true);

        builder.setStartAnimations(activity, R.anim.enter_anim_master_detail_fade_in, R.anim.exit_anim_master_detail_fade_out);
        builder.setExitAnimations(activity, R.anim.pop_enter_anim_master_detail_fade_in, R.anim.pop_exit_anim_master_detail_fade_out);
        builder.setInstantAppsEnabled(true);

        CustomTabsIntent customTabsIntent = builder.build();

        // If no app can handle the intent, the failure is logged and the user sees a short toast
        // instead of the app crashing.
        try {
            customTabsIntent.launchUrl(activity, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            String msg = "com.android.chrome _openWebsiteInChromeCustomTab() - " + e.getMessage() + " when opening: " + url;
            ErrorLogger.logException(msg, new ActivityNotFoundException(msg));
            Toast.makeText(activity, R.string.no_browser_available, Toast.LENGTH_SHORT).show();
        }
    }

    private void mayLaunchUrl() {
        CustomTabsSession session = getSession();

        // If there is no client, getSession has already cleared the session above.
        if (client == null) {
            mayLaunchPending = true;
        } else {
            mayLaunchPending = false;
            if (session != null) {
                session.mayLaunchUrl(Uri.parse(url), null, null);
            }
        }
    }

    private void unbindCustomTabsService() {
        if (serviceConnection == null) return;

        if (serviceConnection != null) {
            activity.unbindService(serviceConnection);
            client = null;
            session = null;
        }
    }

    private void warmUp() {
        if (client == null) {
            warmUpPending = true;
        } else {
            warmUpPending = false;
            if (client != null) {
                client.warmup(0L);
            }
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        unbindCustomTabsService();
        // Removing the observer stops further lifecycle callbacks from reaching this destroyed
        // instance.
        lifecycle.removeObserver(this);
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    public static final class Companion {
        private Companion() {}
    }
}
