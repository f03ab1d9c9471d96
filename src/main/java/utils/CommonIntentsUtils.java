package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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

    public void openUrl(String url) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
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
