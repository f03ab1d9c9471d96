/*
 * Drives the settings screen. The menu modules are loaded from ConfigProviderSettingsMenu into
 * settingsModules once, at construction, and themeTypeLabel is kept in step with the saved theme
 * preference. Row clicks are routed by module name to navigation actions, external links or the
 * theme dialog event. A click on toggle_dark_mode emits themeTypeEvent with the current theme, and
 * the fragment then shows the dialog. onThemeTypeSelected saves and applies the choice, updates
 * the label and fires settingsChangedEvent, which the fragment uses to dismiss the dialog and
 * refresh. Titles and icons come from SettingItems by module name.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderSettings;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderSettingsMenu;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import app.ui.lists.BaseViewModel;
import app.ui.lists.ObservableState;

import repository.PreferenceStore;

import utils.CommonIntentsUtils;
import utils.ResourceUtils;
import utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingsViewModel extends BaseViewModel {

    public final MutableLiveData<List<ConfigModule>> settingsModules = new MutableLiveData<>();
    public final MutableLiveData<String> themeTypeLabel = new MutableLiveData<>();
    public final ObservableState<ThemeUtils.ThemeType> themeTypeEvent = new ObservableState<>();
    public final ObservableState<Object> settingsChangedEvent = new ObservableState<>();
    private final CommonIntentsUtils externalLinker;
    private final ConfigProviderSettingsMenu menuProvider;

    public SettingsViewModel(CommonIntentsUtils externalLinker) {
        this.externalLinker = externalLinker;
        this.menuProvider = new ConfigProviderSettingsMenu();
        loadSettingsModules();
        updateThemeLabel();
    }

    /**
     * The saved name is upper-cased and matched by valueOf. Without a saved name, the result is
     * FOLLOW_SYSTEM on API 29 and later and AUTO_BATTERY below that, the same fallback that
     * currentThemeType uses.
     */
    private void updateThemeLabel() {
        String savedName = PreferenceStore.getString("dark_mode_theme_type");
        ThemeUtils.ThemeType type = !TextUtils.isEmpty(savedName)
                ? ThemeUtils.ThemeType.valueOf(savedName.toUpperCase())
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? ThemeUtils.ThemeType.FOLLOW_SYSTEM : ThemeUtils.ThemeType.AUTO_BATTERY;
        themeTypeLabel.setValue(ResourceUtils.getString(type.getLabelResId()));
    }

    private void sendFeedbackEmail() {
        // The address comes from configuration; an empty one makes the feedback row do nothing
        // when clicked.
        String email = new ConfigProviderSettings().emailSupport();
        if (!email.isEmpty()) {
            externalLinker.sendEmail(email);
        }
    }

    private void openFaqUrl() {
        // As with feedback, an empty configured URL makes the FAQ row do nothing.
        final String urlForFaq = new ConfigProviderSettings().urlSupport();
        if (!urlForFaq.isEmpty()) {
            externalLinker.openUrl(urlForFaq);
        }
    }

    /**
     * A null or empty module gives 0. Otherwise the name is resolved through SettingItems, so a
     * name with no matching constant throws.
     */
    public int getModuleTitleRes(final ConfigModule module) {
        return (module != null && !module.isEmpty())
                ? SettingItems.getItem(module.name()).getStringResId() : 0;
    }

    public int getModuleIconRes(final ConfigModule module) {
        return (module != null && !module.isEmpty())
                ? SettingItems.getItem(module.name()).getIconResId() : 0;
    }

    /**
     * The list order is the order shown in the dialog. FOLLOW_SYSTEM is offered only on API 29 and
     * later, matching the fallback default, so the default theme is always one of the options.
     */
    public List<ThemeUtils.ThemeType> getThemeTypeOptions() {
        final List<ThemeUtils.ThemeType> themeTypes = new ArrayList<>();
        themeTypes.add(ThemeUtils.ThemeType.LIGHT_THEME);
        themeTypes.add(ThemeUtils.ThemeType.DARK_THEME);
        themeTypes.add(ThemeUtils.ThemeType.AUTO_BATTERY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            themeTypes.add(ThemeUtils.ThemeType.FOLLOW_SYSTEM);
        }
        return themeTypes;
    }

    private void loadSettingsModules() {
        settingsModules.setValue(menuProvider.getSettingsModules());
    }

    public void setImageDownloads(boolean value) {
        // isImageDownloadEnabled reads this same key back.
        PreferenceStore.putBoolean(value, "news_download_images");
    }

    public boolean isImageDownloadEnabled(ConfigModule module) {
        // Only the limit_image_downloads row reports the stored preference; every other module
        // reports false.
        return "limit_image_downloads".equals(module.name())
                ? PreferenceStore.getBoolean("news_download_images") : false;
    }

    public void onThemeTypeSelected(final ThemeUtils.ThemeType theme) {
        PreferenceStore.putString("dark_mode_theme_type", theme.getPreferenceValue());
        ThemeUtils.apply();
        // The label is refreshed after the new value is saved, so updateThemeLabel reads the
        // choice just made.
        updateThemeLabel();
        settingsChangedEvent.notifyChanged();
    }

    private ThemeUtils.ThemeType currentThemeType() {
        String savedName = PreferenceStore.getString("dark_mode_theme_type");
        if (!TextUtils.isEmpty(savedName)) {
            return ThemeUtils.ThemeType.valueOf(savedName.toUpperCase());
        }
        // Without a saved choice, follow the system where the platform supports it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ThemeUtils.ThemeType.FOLLOW_SYSTEM;
        }
        return ThemeUtils.ThemeType.AUTO_BATTERY;
    }

    public void onSettingItemClick(ConfigModule item) {
        final String moduleName = item.name();
        // Names are the lower-case forms of the SettingItems constants. Names without a case, such
        // as limit_image_downloads or a section name, fall through to default, which only logs.
        switch (moduleName) {
            case "external_access": {
                navigate(R.id.action_Settings_to_FollowFunction, false);
                break;
            }
            case "manage_notifications": {
                navigate(R.id.action_Settings_to_NotificationSettings, false);
                break;
            }
            case "manage_timetable_subscriptions": {
                navigate(R.id.action_Settings_to_TimetableSettings, false);
                break;
            }
            case "manage_pass_code": {
                navigate(R.id.action_Settings_to_PasscodeSettings, false);
                break;
            }
            case "privacy_statement": {
                navigate(R.id.action_Settings_to_Privacy, false);
                break;
            }
            case "disclaimer": {
                navigate(R.id.action_Settings_to_Disclaimer, false);
                break;
            }
            case "faq": {
                openFaqUrl();
                break;
            }
            case "feedback": {
                sendFeedbackEmail();
                break;
            }
            case "toggle_dark_mode": {
                // The event carries the current theme so that the dialog can preselect it.
                themeTypeEvent.setValue(currentThemeType());
                break;
            }
            case "beta_tester": {
                navigate(R.id.action_Settings_to_Beta_Tester, false);
                break;
            }
            default: {
                logger.logError(
                        TAG + "_onSettingsItemClick() - item.getModuleName() is unknown, item.getModuleName(): " +
                                item.name(),
                        new IllegalStateException());
                break;
            }
        }
    }

    public boolean isLimitImageDownloads(ConfigModule moduleItem) {
        // This is an exact, case-sensitive match, unlike the upper-casing lookup in SettingItems.
        return moduleItem.name().equals("limit_image_downloads");
    }

    public boolean isToggleDarkMode(ConfigModule moduleItem) {
        return moduleItem.name().equals("toggle_dark_mode");
    }

}
