/*
 * Starts MainActivity with the backend URL from app.backend, or the default in the code. If
 * MainActivity hands off to LoginActivity, it either shows the login screen or fills in and
 * submits the credentials. After a successful login, a new MainActivity is built from the login's
 * next intent, and the destination named by app.screen is opened in it. show() then prints the
 * visible view tree of the activity and of any open dialog, and draws the window into
 * target/screen.png.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProvider;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginActivity;
import com.velsazo.mijnstucommapp.ui.screens.main.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric against a running backend stand-in, as a user would: logs in
 * with -Dapp.user and -Dapp.password, opens -Dapp.screen (a destination of the navigation graph)
 * if given, then prints what the screen shows and saves it as target/screen.png. Run it with the
 * README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void run() throws IOException {
        // The URL is set in the config before any activity is built, so it is in place from the
        // app's first step.
        ConfigProvider.getSettings().addProperty("backendUrl", System.getProperty("app.backend", "http://localhost:8080/"));
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric records started activities instead of launching them, so the login intent is
        // read here and built by hand.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName())) {
            Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
            // Without a user property, the login screen itself is what gets printed and drawn.
            if (System.getProperty("app.user") == null) {
                show(login);
                return;
            }
            ((EditText) login.findViewById(R.id.login_username)).setText(System.getProperty("app.user"));
            ((EditText) login.findViewById(R.id.login_password)).setText(System.getProperty("app.password", ""));
            login.findViewById(R.id.login_button).performClick();
            TextView error = login.findViewById(R.id.login_error);
            // Login ends either with the activity finishing or with error text appearing. The
            // branch below treats not finishing as failure and prints the login screen with its
            // error.
            TestBackend.idleUntil(() -> login.isFinishing() || error.getText().length() > 0);
            if (!login.isFinishing()) {
                show(login);
                return;
            }
            // The MainActivity started by a successful login replaces the first one, which had no
            // session.
            activity = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        }
        String screen = System.getProperty("app.screen");
        if (screen != null) {
            // app.screen is an id name from the navigation graph, such as TimetableSettings, and
            // getIdentifier resolves it to its resource id.
            FragmentActivity main = (FragmentActivity) activity;
            ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController()
                    .navigate(main.getResources().getIdentifier(screen, "id", main.getPackageName()));
        }
        // Waits for pending backend replies so the printed screen shows loaded data rather than a
        // loading state.
        TestBackend.settle();
        show(activity);
    }

    /**
     * Idles the main looper first, so posted UI updates appear in both the printout and the image.
     */
    private static void show(Activity activity) throws IOException {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        print(root, "");
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only dialog fragments whose dialog exists are printed; their windows are
                // separate from the activity's decor view.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    System.out.println("=== dialog ===");
                    print(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), "");
                }
            }
        }
        // The image has the root's measured size; Bitmap.createBitmap throws if either dimension
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: app/target/screen.png");
    }

    /**
     * Walks the tree depth first. A view that is GONE or INVISIBLE is skipped together with all
     * its children. A TextView prints its text, or its hint in brackets when the text is empty.
     * Indentation grows by two spaces only under groups that have an id, so a row with an id
     * holding a label prints the label one level deeper, while anonymous wrappers add no depth.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println(indent + "[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + (view.getId() == View.NO_ID ? "" : "  "));
            }
        }
    }
}
