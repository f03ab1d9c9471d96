package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.shadows.ShadowLooper;


/** What a screen shows as text, and a user's taps on it. */
public final class Views {
    private Views() {
    }

    /** The texts of the visible views, a line each; a switch that is on ends in " [on]". */
    public static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            boolean on = view instanceof CompoundButton && ((CompoundButton) view).isChecked();
            return ((TextView) view).getText() + (on ? " [on]\n" : "\n");
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The text of the view once it holds the expected text. */
    public static String shows(View view, String expected) {
        String[] shown = {""};
        TestBackend.idleUntil(() -> (shown[0] = text(view)).contains(expected));
        return shown[0];
    }

    /** The first view under the view that shows the text, or has it as its description. */
    public static View find(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
