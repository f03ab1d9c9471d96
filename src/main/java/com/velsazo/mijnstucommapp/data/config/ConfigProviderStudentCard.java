package com.velsazo.mijnstucommapp.data.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import tabs.StudentCardTab;

/**
 * The student-card settings ("studentCard"): the tabs shown, in order, whether they can be switched,
 * the programme fields hidden when empty, and whether the card shows photo, birth date and barcode.
 */
public final class ConfigProviderStudentCard extends ConfigProvider {

    private static JsonObject studentCard() {
        return getSettings().getAsJsonObject("studentCard");
    }

    private static boolean flag(String key) {
        return studentCard().get(key).getAsBoolean();
    }

    public List<StudentCardTab> getStudentCardTabsThatNeedToBeShown() {
        List<StudentCardTab> tabs = new ArrayList<>();
        for (JsonElement tab : studentCard().getAsJsonArray("tabs")) {
            tabs.add(StudentCardTab.valueOf(tab.getAsString()));
        }
        return tabs;
    }

    public boolean areTabsEnabled() {
        return flag("tabsEnabled");
    }

    /** The tab's position; -1 when it isn't shown. */
    public int getIndexOfTabType(StudentCardTab tab) {
        return getStudentCardTabsThatNeedToBeShown().indexOf(tab);
    }

    public StudentCardTab getPageTypeOfTabIndex(Integer index) {
        return getStudentCardTabsThatNeedToBeShown().get(index);
    }

    public int getAmountOfTabs() {
        return getStudentCardTabsThatNeedToBeShown().size();
    }

    /** Whether a tab shows the student card's data (every tab but the library card's). */
    public boolean containsPageThatUsesStudentCard() {
        List<StudentCardTab> tabs = getStudentCardTabsThatNeedToBeShown();
        tabs.remove(StudentCardTab.STUDENT_LIBRARY_CARD);
        return !tabs.isEmpty();
    }

    public String[] getStudentCardFieldsToHideWhenEmpty() {
        List<String> fields = new ArrayList<>();
        for (JsonElement field : studentCard().getAsJsonArray("hideWhenEmpty")) {
            fields.add(field.getAsString());
        }
        return fields.toArray(new String[0]);
    }

    public boolean shouldShowStudentPhoto() {
        return flag("showPhoto");
    }

    public boolean shouldShowStudentBirthDate() {
        return flag("showBirthDate");
    }

    public boolean shouldShowBarcodeOnStudentCard() {
        return flag("showBarcode");
    }
}
