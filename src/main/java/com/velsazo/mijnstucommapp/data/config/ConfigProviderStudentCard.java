package com.velsazo.mijnstucommapp.data.config;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tabs.StudentCardTab;

/**
 * The student-card settings ("studentCard"): the tabs in order, whether they can be switched, the
 * programme fields hidden when empty, and whether the card shows photo, birth date and barcode.
 */
public final class ConfigProviderStudentCard extends ConfigProvider {

    private static JsonObject studentCard() {
        return getSettings().getAsJsonObject("studentCard");
    }

    private static boolean flag(String key) {
        return studentCard().get(key).getAsBoolean();
    }

    public List<StudentCardTab> getStudentCardTabsThatNeedToBeShown() {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(studentCard().get("tabs"), StudentCardTab[].class)));
    }

    public String[] getStudentCardFieldsToHideWhenEmpty() {
        return new Gson().fromJson(studentCard().get("hideWhenEmpty"), String[].class);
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

    /** Whether a tab shows the student card's data: any but the library card's. */
    public boolean containsPageThatUsesStudentCard() {
        List<StudentCardTab> tabs = getStudentCardTabsThatNeedToBeShown();
        tabs.remove(StudentCardTab.STUDENT_LIBRARY_CARD);
        return !tabs.isEmpty();
    }

    public boolean areTabsEnabled() {
        return flag("tabsEnabled");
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
