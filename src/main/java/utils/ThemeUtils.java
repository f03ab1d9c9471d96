package utils;

import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.velsazo.landstede.R;

import java.util.Locale;

import repository.PreferenceStore;

/** The app's light or dark theme as chosen in the settings. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Applies the saved choice; without one, the system's, or the battery saver's before Android 10. */
    public static void apply() {
        String saved = PreferenceStore.getString("dark_mode_theme_type");
        ThemeType type = !TextUtils.isEmpty(saved) ? ThemeType.valueOf(saved.toUpperCase(Locale.ROOT))
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ThemeType.FOLLOW_SYSTEM : ThemeType.AUTO_BATTERY;
        AppCompatDelegate.setDefaultNightMode(type.nightMode);
    }

    public enum ThemeType {
        LIGHT_THEME(R.string.settings_theme_light, AppCompatDelegate.MODE_NIGHT_NO),
        DARK_THEME(R.string.settings_theme_dark, AppCompatDelegate.MODE_NIGHT_YES),
        AUTO_BATTERY(R.string.settings_theme_battery, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY),
        FOLLOW_SYSTEM(R.string.settings_theme_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        private final int titleResId;
        private final int nightMode;

        ThemeType(int titleResId, int nightMode) {
            this.titleResId = titleResId;
            this.nightMode = nightMode;
        }

        public int getTitleResId() {
            return titleResId;
        }

        public int getLabelResId() {
            return titleResId;
        }

        /** The constant's name in lower case, which valueOf takes back upper-cased. */
        public String getPreferenceValue() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
