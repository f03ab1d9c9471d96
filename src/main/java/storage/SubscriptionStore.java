/*
 * Stages changes to the subscription_store preferences in one shared editor and writes them
 * together. clearOptions and replaceSubscription add to that editor and return this, so they can
 * be chained before a final execute.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.velsazo.mijnstucommapp.VelsaZoApplication;

/**
 * The timetable subscription chosen last and its options, on the device. Changes are staged and
 * written by execute().
 */
public class SubscriptionStore {
    private SharedPreferences.Editor editor;

    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = VelsaZoApplication.Companion.getAppContext()
                    .getSharedPreferences("subscription_store", Context.MODE_PRIVATE).edit();
        }
        return editor;
    }

    public SubscriptionStore clearOptions() {
        editor().remove("options");
        return this;
    }

    public SubscriptionStore replaceSubscription(String id, String name) {
        editor().putString("subscription_id", id).putString("subscription_name", name);
        return this;
    }

    public void execute() {
        editor().apply();
        // Dropping the applied editor makes the next change open a fresh one rather than add to
        // this batch.
        editor = null;
    }
}
