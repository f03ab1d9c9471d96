package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import com.velsazo.mijnstucommapp.shared.utils.ChromeCustomTab;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.NavigationFallback;

/**
 * Opens what other apps do: a web page, a new e-mail, the dialer, a map, WhatsApp, or this app's
 * store page.
 */
public final class CommonIntentsUtils {
    private final Context context;

    public CommonIntentsUtils(Context context) {
        this.context = context;
    }

    private void start(Intent intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** This app's page in the store, to update it. */
    public void launch() {
        openUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    /** In a Custom Tab over the screen in front, or in the browser when no screen is. */
    public void openUrl(String url) {
        Activity front = NavigationFallback.INSTANCE.getFront();
        if (front instanceof ComponentActivity) {
            new ChromeCustomTab(front, ((ComponentActivity) front).getLifecycle()).openUrl(url);
        } else {
            start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public void sendEmail(String address) {
        start(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    public void openEmail(String address) {
        sendEmail(address);
    }

    public void openDialer(String phoneNumber) {
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public void callPhone(String phoneNumber) {
        openDialer(phoneNumber);
    }

    public void openAddress(String address) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }

    public void openWhatsApp(String phoneNumber) {
        openUrl("https://wa.me/" + phoneNumber.replaceAll("[^0-9]", ""));
    }
}
