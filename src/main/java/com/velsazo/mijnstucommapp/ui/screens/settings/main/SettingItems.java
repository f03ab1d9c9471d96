/*
 * Maps settings module names from configuration to display resources. Each constant carries a
 * string resource and an optional icon resource, where 0 means none. getItem upper-cases a name
 * with Locale.ROOT and matches it against the constant names, so "section_about" resolves to
 * SECTION_ABOUT. @Keep preserves the constant names that this lookup depends on.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.velsazo.landstede.R;

import java.util.Locale;

@Keep
public enum SettingItems {
    BETA_TESTER(R.string.settings_beta_tester),
    DISCLAIMER(R.string.settings_disclaimer),
    EXTERNAL_ACCESS(R.string.settings_external_access, R.drawable.ic_staffmembers),
    FAQ(R.string.settings_faq),
    FEEDBACK(R.string.settings_feedback_item),
    LIMIT_IMAGE_DOWNLOADS(R.string.settings_limit_image_downloads),
    MANAGE_NOTIFICATIONS(R.string.settings_manage_notifications, R.drawable.ic_notification_bell),
    MANAGE_TIMETABLE_SUBSCRIPTIONS(R.string.settings_manage_timetable_subscriptions, R.drawable.ic_timetable),
    MANAGE_PASS_CODE(R.string.settings_manage_pass_code, R.drawable.ic_password),
    PRIVACY_STATEMENT(R.string.settings_privacy_statement),
    /**
     * Has neither a title nor an icon, so both getters return 0.
     */
    SECTION_MAIN,
    SECTION_DOWNLOADS(R.string.settings_section_downloads, R.drawable.ic_settings),
    SECTION_DARK_MODE(R.string.settings_section_dark_mode, R.drawable.ic_dark_mode),
    SECTION_ABOUT(R.string.settings_section_about, R.drawable.ic_information),
    TOGGLE_DARK_MODE(R.string.settings_toggle_dark_mode);

    private final int stringResId;
    private final int iconResId;

    /**
     * The shorter constructors fill each missing resource id with 0.
     */
    SettingItems() {
        this(0, 0);
    }

    SettingItems(int stringResId) {
        this(stringResId, 0);
    }

    SettingItems(
            int stringResId,
            int iconResId) {
        this.stringResId = stringResId;
        this.iconResId = iconResId;
    }

    @NonNull
    public static SettingItems getItem(@NonNull final String key) {
        return Companion.resolve(key);
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getStringResId() {
        return stringResId;
    }

    public static final class ItemResolver {
        private ItemResolver() {
        }

        @NonNull
        public SettingItems resolve(final @NonNull String name) {
            // Locale.ROOT keeps the upper-casing independent of the device language, where locale
            // rules for "i" could otherwise break names such as "limit_image_downloads".
            return SettingItems.valueOf(name.toUpperCase(Locale.ROOT));
        }
    }

    /**
     * This is the single shared resolver; the private constructor keeps construction inside
     * SettingItems.
     */
    public static final ItemResolver Companion = new ItemResolver();

}
