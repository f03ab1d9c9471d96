/*
 * Shows a student's card data across configurable tabs, including student card, info, internship
 * and library card. Loading goes through loadCards, which observes a repository source and copies
 * each non-null response into cardsLiveData. Most public getters return LiveData derived from that
 * response together with tabIndex, hasNetworkError or the inherited networkState, so the screen
 * follows both new data and tab switches. Detail rows come from field-name string arrays in
 * resources, and a switch maps each name to a label, value, icon and optional action.
 * openDetailItem turns those actions into mail or dialer intents. The tab list is fixed once at
 * construction, and both the tab index and the study programme index start at 0.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_card;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudentCard;
import com.velsazo.mijnstucommapp.models.user.Barcode;
import com.velsazo.mijnstucommapp.models.user.CardsResponse;
import com.velsazo.mijnstucommapp.models.user.StudentCard;
import com.velsazo.mijnstucommapp.models.user.StudentCardExtra;
import com.velsazo.mijnstucommapp.models.user.StudentCardLogo;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;

import app.ui.lists.BaseViewModel;
import app.ui.lists.DetailListItem;
import app.ui.lists.LiveDataCombiner;
import app.ui.lists.ObservableState;
import common.OnTabSelectedListener;

import detail.DetailLine;
import detail.DetailSection;
import detail.TextStyle;

import repository.StudentCardRepository;

import com.velsazo.mijnstucommapp.models.enums.Status;
import resource.Resource;

import tabs.StudentCardTab;

import text.TextUtil;

import utils.CommonIntentsUtils;
import utils.DateFormatter;
import utils.DateParser;
import utils.ErrorLogger;
import utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Uses the loading, refreshing, hasContent, networkState, TAG and isNetworkUnavailable members
 * inherited from BaseViewModel. As OnTabSelectedListener it receives tab switches from the tab bar
 * and writes them into tabIndex.
 */
public class StudentCardViewModel extends BaseViewModel implements OnTabSelectedListener {

    /**
     * Latest cards response. loadCards sets it only from resources that carry non-null data, so a
     * failed load keeps the previous response visible.
     */
    public final MutableLiveData<CardsResponse> cardsLiveData = new MutableLiveData<>();
    /**
     * Position of the selected programme in the student card's study programme list.
     * selectStudyProgram can set it to -1 when the programme is not in the list, and
     * findStudyProgramLogo then yields null.
     */
    public final MutableLiveData<Integer> studyProgramIndex = new MutableLiveData<>();
    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>();

    /**
     * Kept apart from studyProgramIndex: this index marks a programme to open, not the one
     * selected for the logo.
     */
    public final ObservableState<Integer> openStudyProgramIndex = new ObservableState<>();
    /**
     * retryLoad only fires this trigger. Nothing in this class reloads in response, so an observer
     * of retryTrigger has to start the reload.
     */
    public final ObservableState<Object> retryTrigger = new ObservableState<>();

    public final ObservableState<String> copiedValue = new ObservableState<>();
    private CommonIntentsUtils commonIntentsUtils;
    private final StudentCardRepository repository = StudentCardRepository.getInstance();
    private final ConfigProviderStudentCard configProvider = new ConfigProviderStudentCard();
    private final Observer<CardsResponse> responseObserver = this::onCardsChanged;
    /**
     * The order of this list gives each tab index its meaning. Lookups such as tabs.get(tabIndex)
     * depend on the index staying inside this list.
     */
    private final List<StudentCardTab> tabs;
    /**
     * Computed once at construction. It is true only when the student_card_fields array holds the
     * exact entry "disclaimer", and it gates both shouldShowDisclaimer and
     * shouldShowProgramDisclaimer.
     */
    private final boolean disclaimerFieldEnabled = Arrays.asList(ResourceUtils.getStringArray(R.array.student_card_fields)).contains("disclaimer");
    /**
     * Starts as FALSE so the placeholder logic has a flag before any load finishes. It is updated
     * from each loaded resource that carries data.
     */
    private final MutableLiveData<Boolean> hasNetworkError = new MutableLiveData<>(Boolean.FALSE);

    public StudentCardViewModel(CommonIntentsUtils commonIntentsUtils) {
        this.commonIntentsUtils = commonIntentsUtils;
        this.tabs = configProvider.getStudentCardTabsThatNeedToBeShown();
        // The first load starts before responseObserver is attached. A response set during this
        // call still reaches onCardsChanged, because observeForever delivers the current value to
        // a newly added observer.
        this.loadCards(false);
        // LiveData.setValue must run on the main thread, so this constructor has to be called
        // there as well.
        studyProgramIndex.setValue(0);
        tabIndex.setValue(0);
        // The observer is kept in a field so onCleared can pass the same instance to
        // cardsLiveData.removeObserver.
        cardsLiveData.observeForever(responseObserver);
    }

    /**
     * determineContentState produces these values. isErrorContentState counts NO_INTERNET, NO_DATA
     * and ERROR_RETRIEVE_DATA as errors, but not ONE_TAB_HAS_DATA or DONT_SHOW.
     */
    public enum ContentState {
        NO_INTERNET, NO_DATA, ONE_TAB_HAS_DATA, DONT_SHOW, ERROR_RETRIEVE_DATA
    }

    public boolean areTabsEnabled() {
        return configProvider.areTabsEnabled();
    }

    public void setCopiedValue(Object value) {
        // toString is called on value, so callers must pass a non-null value.
        this.copiedValue.setValue(value.toString());
    }

    public void retryLoad() {
        retryTrigger.trigger();
    }

    public LiveData<Integer> getPlaceholderText() {
        // The result combines tab index, response and network error flag through
        // getTabPlaceholderText.
        return LiveDataCombiner.combineThree(this.tabIndex, this.cardsLiveData, this.hasNetworkError, this::getTabPlaceholderText);
    }

    private Integer getTabPlaceholderText(Integer tabIndex, CardsResponse cardsResponse, Boolean hasNetworkError) {
        // This range check runs first so that isLibraryTab and isNotLibraryTab below never index
        // past the tab list. Example: with three tabs, index 3 yields the empty string resource.
        if (tabIndex >= tabs.size() || tabIndex < 0) {
            return R.string.empty;
        }

        // A network error takes precedence over missing data, so it shows the "unable to retrieve"
        // text even when the response lacks a card.
        if (hasNetworkError) {
            return R.string.student_card_unable_to_retrieve_data;
        }

        // If there is no data, or data is missing, it's an error
        boolean hasLibraryCardInfo = cardsResponse != null && cardsResponse.getLibraryCards() != null;
        boolean hasStudentCard = cardsResponse != null && cardsResponse.getStudentCard() != null;
        // Because && binds tighter than ||, this reads as: a non-library tab without a student
        // card, or the library tab without library card info. Example: tab 0 is STUDENT_CARD and
        // the response has no student card, so the error placeholder is shown.
        if (!hasStudentCard && isNotLibraryTab(tabIndex) || !hasLibraryCardInfo && isLibraryTab(tabIndex)) {
            return R.string.student_card_error_placeholder_text;
        }
        // The tab's own placeholder text applies only once the data that tab needs is present.
        return tabs.get(tabIndex).getPlaceholderTextRes();
    }

    public LiveData<List<DetailListItem>> getDetailItems() {
        return LiveDataCombiner.combineToList(this.cardsLiveData, this.tabIndex, this::getTabDetailItems);
    }

    /**
     * Only the info and internship tabs produce rows; every other tab gets an empty list. The tab
     * type is found by comparing the index with the configured index of that type, which is -1
     * when the type is not configured, as hasTabsWithContent assumes.
     */
    private List getTabDetailItems(CardsResponse cardsResponse, Integer tabIndex) {
        ArrayList<DetailListItem> detailItems = new ArrayList<>();

        // A null response becomes a null card here. getStudentInfoItem reports that, and
        // getInternshipItem returns empty items for it.
        StudentCard studentCard = cardsResponse == null ? null : cardsResponse.getStudentCard();
        if (tabIndex == configProvider.getIndexOfTabType(StudentCardTab.STUDENT_INFO)) {
            addStudentInfoFields(detailItems, studentCard);
        } else if (tabIndex == configProvider.getIndexOfTabType(StudentCardTab.STUDENT_INTERNSHIP)) {
            addInternshipFields(detailItems, studentCard);
        }
        return detailItems;
    }

    private void addStudentInfoFields(ArrayList<DetailListItem> data, StudentCard studentCard) {
        // Row order follows the resource array. Names the switch does not know produce an empty
        // item, which hasValue filters out along with any other item that has neither a detail nor
        // a title.
        String[] fields = ResourceUtils.getStringArray(R.array.student_card_info_fields);
        for (String field : fields) {
            DetailListItem item = getStudentInfoItem(field, studentCard);
            if (hasValue(item)) {
                data.add(item);
            }
        }
    }

    private void addInternshipFields(ArrayList<DetailListItem> data, StudentCard studentCard) {
        // Same filtering as the info rows, but with the internship field array and
        // getInternshipItem.
        String[] fields = ResourceUtils.getStringArray(R.array.student_card_internship_fields);
        for (String field : fields) {
            DetailListItem item = getInternshipItem(field, studentCard);
            if (hasValue(item)) {
                data.add(item);
            }
        }
    }

    /**
     * Rereads the configured list on every call and compares exact field names.
     */
    private boolean isHiddenWhenEmpty(String field) {
        String[] hiddenFields = this.configProvider.getStudentCardFieldsToHideWhenEmpty();
        for (String hiddenField : hiddenFields) {
            if (hiddenField.equals(field)) {
                return true;
            }
        }
        return false;
    }

    private DetailListItem getStudentInfoItem(String field, StudentCard studentCard) {
        // A missing card is reported to ErrorLogger once per configured field and yields an empty
        // item, which hasValue drops, so the info tab shows no rows.
        if (studentCard == null) {
            String errorMessage = TAG + "_getGenericDetailItemForInfoScreen() - studentCard == null";
            ErrorLogger.report(errorMessage, new NullPointerException(errorMessage));
            return new DetailListItem();
        }

        // The info tab uses the key "show_email" for e-mail, while the internship tab uses
        // "email". Both values fall back to "-", so these rows always have a non-empty detail and
        // pass hasValue.
        switch (field) {
            case "show_email":
                String email = TextUtil.orDefault(studentCard.getEmailAddress(), "-");
                return new DetailListItem(
                        R.string.detail_student_card_email,
                        email,
                        R.drawable.ic_mailto,
                        DetailListItem.ACTION_MAIL
                );
            case "phone_number":
                String phoneNumber = TextUtil.orDefault(studentCard.getTelephoneNumber(), "-");
                return new DetailListItem(
                        R.string.detail_student_card_phone_number,
                        phoneNumber,
                        R.drawable.ic_phone,
                        DetailListItem.ACTION_PHONE
                );
            default:
                return new DetailListItem();
        }
    }

    private DetailListItem getInternshipItem(String field, StudentCard studentCard) {
        // Without an internship, every internship field yields an empty item, and the tab ends up
        // with no rows.
        if (studentCard == null || studentCard.getInternship() == null) {
            return new DetailListItem();
        }

        // Unlike the info rows, internship values are passed through without a "-" fallback.
        // hasValue still keeps a row whose detail is empty if the item reports a non-zero title
        // resource.
        switch (field) {
            case "company":
                return new DetailListItem(
                        R.string.detail_student_card_company,
                        studentCard.getInternship().getCompany(),
                        R.drawable.ic_building
                );
            case "email":
                return new DetailListItem(
                        R.string.detail_student_card_email,
                        studentCard.getInternship().getEmailAddress(),
                        R.drawable.ic_mailto,
                        DetailListItem.ACTION_MAIL
                );
            case "phone_number":
                return new DetailListItem(
                        R.string.detail_student_card_phone_number,
                        studentCard.getInternship().getTelephoneNumber(),
                        R.drawable.ic_phone,
                        DetailListItem.ACTION_PHONE
                );
            case "city":
                return new DetailListItem(
                        R.string.detail_student_card_city,
                        studentCard.getInternship().getResidence(),
                        R.drawable.ic_location_pin
                );
            default:
                return new DetailListItem();
        }
    }

    /**
     * Returns null instead of an item when the field is listed as hidden-when-empty and its detail
     * is empty. getStudyProgramItems skips null results.
     */
    private DetailListItem getStudyProgrammeItem(String field, StudentCardStudyProgram studentCardStudyProgram) {
        if (studentCardStudyProgram == null) {
            return new DetailListItem();
        }

        // detail starts as "" so that the default branch counts as empty in the hide check at the
        // end.
        String detail = "";
        int labelRes;

        int iconRes;

        DetailListItem result;


        switch (field) {
            case "valid_date":
                labelRes = R.string.detail_student_card_valid;
                iconRes = R.drawable.ic_time;

                // Only the end date decides whether a validity text appears. With both dates it
                // uses the "from until" text, with only the end date the "until" text, and with no
                // end date validDate stays null.
                String startDate = DateFormatter.formatDay(studentCardStudyProgram.getValidFrom());
                String endDate = DateFormatter.formatDay(studentCardStudyProgram.getValidTo());
                String validDate = null;
                if (startDate.isEmpty() && !endDate.isEmpty()) {
                    validDate = orDash(String.format(ResourceUtils.getString(R.string.detail_student_card_valid_until), endDate));
                } else if (!startDate.isEmpty() && !endDate.isEmpty()) {
                    validDate = orDash(String.format(ResourceUtils.getString(R.string.detail_student_card_valid_from_until), startDate, endDate));
                }
                // A null validDate leaves detail null. The row is then removed if "valid_date" is
                // hidden-when-empty, and otherwise kept with a null detail.
                detail = validDate;
                result = new DetailListItem(
                        labelRes,
                        detail,
                        iconRes
                );
                break;

            case "name":
                labelRes = R.string.detail_student_card_study_programme;
                iconRes = R.drawable.ic_lessons;

                detail = studentCardStudyProgram.getName();
                // For the name, detail itself is replaced by its dash form, so it is never empty
                // and the hide check at the end never removes the name row.
                detail = orDash(detail);
                result = new DetailListItem(
                        labelRes,
                        detail,
                        iconRes);
                break;
            case "level":
                labelRes = R.string.detail_student_card_level;
                iconRes = R.drawable.ic_level;

                // From here on, detail keeps the raw value and only the displayed text gets the
                // dash. Example: a null level with "level" hidden-when-empty returns null; if
                // "level" is not listed, the row shows "-".
                detail = studentCardStudyProgram.getLevel();
                result = new DetailListItem(
                        labelRes,
                        orDash(detail),
                        iconRes);
                break;
            case "cohort":
                labelRes = R.string.detail_student_card_cohort;
                iconRes = R.drawable.ic_staffmembers;

                detail = studentCardStudyProgram.getCohort();
                result = new DetailListItem(
                        labelRes,
                        orDash(detail),
                        iconRes);
                break;
            case "learning_track":
                labelRes = R.string.detail_student_card_learing_track;
                iconRes = R.drawable.ic_dynamic_content;

                detail = studentCardStudyProgram.getLearningTrack();
                result = new DetailListItem(
                        labelRes,
                        orDash(detail),
                        iconRes);
                break;
            case "academic_year":
                labelRes = R.string.detail_student_card_college_year;
                iconRes = R.drawable.ic_timetable;

                detail = studentCardStudyProgram.getCollegeYear();
                result = new DetailListItem(
                        labelRes,
                        orDash(detail),
                        iconRes);
                break;
            case "code":
                labelRes = R.string.detail_student_card_code;
                iconRes = R.drawable.ic_code;

                detail = studentCardStudyProgram.getCode();
                result = new DetailListItem(
                        labelRes,
                        orDash(detail),
                        iconRes);
                break;
            case "location":
                labelRes = R.string.detail_student_card_location;
                iconRes = R.drawable.ic_location_pin;

                detail = studentCardStudyProgram.getLocation();
                result = new DetailListItem(
                        labelRes,
                        orDash(detail),
                        iconRes);
                break;
            case "academic_advisor":
                labelRes = R.string.detail_student_card_academic_advisor;
                iconRes = R.drawable.ic_lecturer;

                detail = studentCardStudyProgram.getAcademicAdvisor();
                result = new DetailListItem(
                        labelRes,
                        orDash(detail),
                        iconRes);
                break;
            case "faculty":
                labelRes = R.string.detail_student_card_faculty;
                iconRes = R.drawable.ic_faculty;

                detail = studentCardStudyProgram.getFaculty();
                result = new DetailListItem(
                        labelRes,
                        orDash(detail),
                        iconRes);
                break;
            case "study_end_date":
                labelRes = R.string.detail_student_card_study_end_date;
                iconRes = R.drawable.ic_timetable;

                // The hide check compares the formatted date string, not the raw end date value.
                detail = DateFormatter.format(DateParser.parse(studentCardStudyProgram.getEndDateStudy()), ResourceUtils.getLocale());
                result = new DetailListItem(
                        labelRes,
                        orDash(detail),
                        iconRes);
                break;
            default:
                // Unknown names, including a "disclaimer" entry in the same array, land here with
                // detail still "".
                result = new DetailListItem();
                break;
        }

        // Runs after the switch so every branch shares one hide rule. isHiddenWhenEmpty rereads
        // the configured list for each field.
        if (isHiddenWhenEmpty(field) && (detail == null || detail.isEmpty())) {
            result = null;
        }
        return result;
    }

    public LiveData<List<StudentCardStudyProgram>> getStudyProgrammes() {
        // Any missing level (response, card or programme list) maps to an empty list instead of
        // null, so observers can iterate without checks.
        return Transformations.map(this.cardsLiveData, StudentCardViewModel::collectStudyProgrammes);
    }

    private static List collectStudyProgrammes(CardsResponse cardsResponse) {
        if (cardsResponse == null || cardsResponse.getStudentCard() == null || cardsResponse.getStudentCard().getStudyProgramme() == null) {
            return new ArrayList();
        }

        return cardsResponse.getStudentCard().getStudyProgramme();
    }

    public LiveData<List<DetailListItem>> getStudyProgrammeItems(StudentCardStudyProgram studyProgram) {
        // The mapping ignores the new response and builds rows from the studyProgram passed in. A
        // response change only causes the rows to be recomputed.
        return Transformations.map(cardsLiveData, response -> getStudyProgramItems(studyProgram, response));
    }

    private List getStudyProgramItems(StudentCardStudyProgram studyProgram, CardsResponse response) {
        ArrayList detailItems = new ArrayList<>();
        // The filter here differs from hasValue: a row with an empty but non-null detail is kept,
        // while null results from the hide rule are dropped.
        for (String field : ResourceUtils.getStringArray(R.array.student_card_fields)) {
            DetailListItem programItem = getStudyProgrammeItem(field, studyProgram);
            if (programItem != null && (programItem.getDetail() != null || programItem.getTitleRes() != 0)) {
                detailItems.add(programItem);
            }
        }
        // Extras are appended after the configured rows, each with its own title and value,
        // without filtering.
        List<StudentCardExtra> extra = studyProgram.getExtra();
        if (extra != null) {
            for (StudentCardExtra e : extra) {
                detailItems.add(
                        new DetailListItem(e.getTitle(), e.getValue(), R.drawable.ic_dynamic_content)
                );
            }
        }
        return detailItems;
    }

    public LiveData<List<DetailSection>> getStudyProgrammeSections() {
        return Transformations.map(cardsLiveData, StudentCardViewModel::buildStudyProgrammeSections);
    }

    /**
     * Builds one section per programme, each holding a single small title line with the programme
     * name.
     */
    private static List buildStudyProgrammeSections(CardsResponse response) {
        List sections = new ArrayList<>();

        if (response.getStudentCard() == null) {
            return sections;
        }

        ArrayList<StudentCardStudyProgram> studyProgrammes = response.getStudentCard().getStudyProgramme();
        if (studyProgrammes == null || studyProgrammes.isEmpty()) {
            return sections;
        }

        for (StudentCardStudyProgram studyProgram : studyProgrammes) {
            List<DetailLine> lines = new ArrayList<>();
            lines.add(new DetailLine(studyProgram.getName(), TextStyle.TITLE_SMALL_SINGLE_LINE));
            sections.add(new DetailSection(lines));
        }
        return sections;
    }

    public LiveData<Boolean> isTabEmpty() {
        // The content state is passed in with the tab and response; checkTabEmpty decides
        // emptiness from the tab type and the response.
        return LiveDataCombiner.combineThree(getContentState(), tabIndex, cardsLiveData, this::checkTabEmpty);
    }

    private Boolean checkTabEmpty(ContentState contentState, Integer tabIndex, CardsResponse response) {
        // Each tab type has its own emptiness rule. The info tab counts as empty only when both
        // e-mail and phone are empty, the library tab when it has no library card entries, and any
        // other tab when there is no student card.
        if (configProvider.getPageTypeOfTabIndex(tabIndex) == StudentCardTab.STUDENT_INTERNSHIP) {
            return response == null || response.getStudentCard() == null || response.getStudentCard().getInternship() == null;
        } else if (configProvider.getPageTypeOfTabIndex(tabIndex) == StudentCardTab.STUDENT_INFO) {
            return response == null || response.getStudentCard() == null
                    || (TextUtil.isEmpty(response.getStudentCard().getEmailAddress()) && TextUtil.isEmpty(response.getStudentCard().getTelephoneNumber()));
        } else if (configProvider.getPageTypeOfTabIndex(tabIndex) == StudentCardTab.STUDENT_LIBRARY_CARD) {
            return response == null || response.getLibraryCards() == null || response.getLibraryCards().getLibraryCards() == null || response.getLibraryCards().getLibraryCards().isEmpty();
        } else {
            return response == null || response.getStudentCard() == null;
        }
    }

    public LiveData<Boolean> getShowDisclaimer() {
        // Combines the three flags through shouldShowDisclaimer.
        return LiveDataCombiner.combineThree(this.getTabHasData(), this.isTabEmpty(), this.getStudentCardTabHasCard(), this::shouldShowDisclaimer);
    }

    private Boolean shouldShowDisclaimer(Boolean tabHasData, Boolean isTabEmpty, Boolean studentCardTabHasCard) {
        // Boolean.FALSE.equals and Boolean.TRUE.equals treat null inputs as not matching, so a
        // missing value hides the disclaimer. Example: on the STUDENT_CARD tab with a card but no
        // programmes, tabHasData is false, the tab is not empty and studentCardTabHasCard is true,
        // so the disclaimer shows if the field is enabled.
        return Boolean.FALSE.equals(tabHasData) && Boolean.FALSE.equals(isTabEmpty) && Boolean.TRUE.equals(studentCardTabHasCard) && this.disclaimerFieldEnabled;
    }

    public LiveData<Integer> getEmptyStateTextRes() {
        return Transformations.map(this.getContentState(), StudentCardViewModel::getEmptyStateText);
    }

    /**
     * Only NO_DATA and NO_INTERNET have their own text. Every other state, including the non-error
     * ones, maps to the error placeholder.
     */
    private static Integer getEmptyStateText(ContentState contentState) {
        if (contentState == ContentState.NO_DATA) {
            return R.string.fragment_empty_student_card_state_text;
        }

        if (contentState == ContentState.NO_INTERNET) {
            return R.string.student_card_no_internet_placeholder;
        }

        return R.string.student_card_error_placeholder_text;
    }

    public boolean shouldShowPhoto(String photo) {
        // The photo string must be non-null, non-empty and not equal to the literal "AA==", and
        // the config must allow photos.
        return configProvider.shouldShowStudentPhoto() && photo != null && !photo.isEmpty() && !photo.equals("AA==");
    }

    public boolean shouldShowBirthDate(String birthDate) {
        return configProvider.shouldShowStudentBirthDate() && !TextUtils.isEmpty(birthDate);
    }

    public boolean shouldShowBarcode() {
        return configProvider.shouldShowBarcodeOnStudentCard();
    }

    public LiveData<ContentState> getContentState() {
        // Combines the response, the tab index and the inherited networkState through
        // determineContentState.
        return LiveDataCombiner.combineThree(this.cardsLiveData, this.tabIndex, this.networkState, this::determineContentState);
    }

    /**
     * The checks run in order and the first match wins. Example: online, with a response that has
     * no student card and an empty library list, the first two checks fail and isNoCardData
     * returns NO_DATA.
     */
    private ContentState determineContentState(CardsResponse response, Integer tabIndex, Boolean networkError) {
        if (isOffline(response)) {
            return ContentState.NO_INTERNET;
        }
        // if there is a network error, show error position
        if (response != null && (response.getLibraryCardHasNetworkError() || response.getStudentCardHasNetworkError()) && isEmptyResponse(response)) {
            return ContentState.ERROR_RETRIEVE_DATA;
        }
        if (isNoCardData(response)) {
            return ContentState.NO_DATA;
        }
        if (isEmptyResponse(response)) {
            return ContentState.DONT_SHOW;
        }

        // By this point response is non-null, because a null response already returned NO_DATA.
        // isInternshipMissing relies on that when it dereferences response.
        if (isInternshipMissing(response, tabIndex) || hasTabsWithContent(response)) {
            return ContentState.ONE_TAB_HAS_DATA;
        }

        return ContentState.NO_DATA;
    }

    private boolean hasTabsWithContent(CardsResponse response) {
        // True when either the config has a page that uses the student card and a card is present,
        // or a library tab is configured (index not -1) and a library cards object is present.
        return response != null
                && (configProvider.containsPageThatUsesStudentCard() && response.getStudentCard() != null
                || (configProvider.getIndexOfTabType(StudentCardTab.STUDENT_LIBRARY_CARD) != -1 && response.getLibraryCards() != null));
    }

    private boolean isNoCardData(CardsResponse response) {
        return response == null || isEmptyResponse(response);
    }

    private boolean isInternshipMissing(CardsResponse response, Integer tabIndex) {
        return tabIndex == configProvider.getIndexOfTabType(StudentCardTab.STUDENT_INTERNSHIP) && (response.getStudentCard() == null || response.getStudentCard().getInternship() == null);
    }

    private boolean isEmptyResponse(CardsResponse response) {
        // Empty means no student card and no library card entries. A null response is not empty by
        // this test; callers check null separately.
        return response != null && response.getStudentCard() == null && (response.getLibraryCards() == null || response.getLibraryCards().getLibraryCards() == null || response.getLibraryCards().getLibraryCards().isEmpty());
    }

    private boolean isLibraryTab(Integer tabIndex) {
        // tabIndex must lie within tabs. getTabPlaceholderText checks the range before calling
        // this method and isNotLibraryTab.
        return !(tabs == null || tabs.isEmpty()) && tabs.get(tabIndex) == StudentCardTab.STUDENT_LIBRARY_CARD;
    }

    private boolean isNotLibraryTab(Integer tabIndex) {
        return !(tabs == null || tabs.isEmpty()) && tabs.get(tabIndex) != StudentCardTab.STUDENT_LIBRARY_CARD;
    }

    private static String orDash(String value) {
        // Empty values become "-", so rows show a dash instead of a blank.
        return TextUtil.isEmpty(value) ? "-" : value;
    }

    public LiveData<StudentCardLogo> getStudyProgramLogo() {
        return LiveDataCombiner.combine(this.cardsLiveData, this.studyProgramIndex, StudentCardViewModel::findStudyProgramLogo);
    }

    /**
     * Returns null when the index is negative or at or past the end of the list. Example: two
     * programmes and index 2 gives null.
     */
    private static StudentCardLogo findStudyProgramLogo(CardsResponse cardsResponse, Integer studyProgramIndex) {
        if (cardsResponse == null || cardsResponse.getStudentCard() == null || cardsResponse.getStudentCard().getStudyProgramme() == null || cardsResponse.getStudentCard().getStudyProgramme().size() <= studyProgramIndex || studyProgramIndex < 0) {
            return null;
        }

        // Reached only with 0 <= index < size, so get cannot go out of range.
        StudentCardStudyProgram studentCardStudyProgram = cardsResponse.getStudentCard().getStudyProgramme().get(studyProgramIndex);
        if (studentCardStudyProgram.getLogo() != null) {
            return studentCardStudyProgram.getLogo();
        }
        return null;
    }

    public LiveData<Barcode> getBarcode() {
        return Transformations.map(this.cardsLiveData, StudentCardViewModel::findBarcode);
    }

    public LiveData<String> getBorrowerId() {
        return Transformations.map(this.cardsLiveData, StudentCardViewModel::findBorrowerId);
    }

    private static String findBorrowerId(CardsResponse cardsResponse) {
        // Only the first library card is used. A missing list gives "" here, while findBarcode
        // gives null in the same case.
        if (cardsResponse != null && cardsResponse.getLibraryCards() != null && cardsResponse.getLibraryCards().getLibraryCards() != null && !cardsResponse.getLibraryCards().getLibraryCards().isEmpty()) {
            return cardsResponse.getLibraryCards().getLibraryCards().get(0).getBorrowerId();
        }
        return "";
    }

    private static Barcode findBarcode(CardsResponse cardsResponse) {
        if (cardsResponse != null && cardsResponse.getLibraryCards() != null && cardsResponse.getLibraryCards().getLibraryCards() != null && !cardsResponse.getLibraryCards().getLibraryCards().isEmpty()) {
            return cardsResponse.getLibraryCards().getLibraryCards().get(0).getBarcode();
        }
        return null;
    }

    public boolean hasMultipleStudyProgrammes() {
        // Reads the current value once instead of observing it, so before the first load has set a
        // response this returns false.
        CardsResponse cardsResponse = this.cardsLiveData.getValue();
        if (cardsResponse == null || cardsResponse.getStudentCard() == null || cardsResponse.getStudentCard().getStudyProgramme() == null) {
            return false;
        }

        return cardsResponse.getStudentCard().getStudyProgramme().size() > 1;
    }

    /**
     * Returns 0 when there are no programmes. Otherwise indexOf compares with equals and gives -1
     * for a programme not in the current list.
     */
    public int getStudyProgramIndex(StudentCardStudyProgram studyProgram) {
        StudentCard studentCard = getStudentCard();
        if (studentCard == null || studentCard.getStudyProgramme() == null || studentCard.getStudyProgramme().isEmpty()) {
            return 0;
        }
        return studentCard.getStudyProgramme().indexOf(studyProgram);
    }

    public int getDisclaimerTextRes(StudentCardStudyProgram studyProgram) {
        // This default doubles as the "no disclaimer" marker that shouldShowProgramDisclaimer
        // compares against.
        int disclaimerText = R.string.student_card_disclaimer_empty;

        if (studyProgram != null && studyProgram.getSubscriptionType() != null && !studyProgram.getSubscriptionType().isEmpty()) {
            String subscriptionType = studyProgram.getSubscriptionType();
            String examType = studyProgram.getExamType();

            // "U" always maps to disclaimer 3. "E" with exam type "BA", "PM" or "MA" maps to
            // disclaimer 1. "S" maps the same three to disclaimer 1 and "Q" to disclaimer 2. Any
            // other combination keeps the empty text. Example: "S" with "Q" gives disclaimer 2.
            switch (subscriptionType) {
                case "U":
                    disclaimerText = R.string.student_card_disclaimer_3;
                    break;
                case "E":
                    if (examType != null) {
                        if (examType.equals("BA")) {
                            disclaimerText = R.string.student_card_disclaimer_1;
                        }
                        if (examType.equals("PM")) {
                            disclaimerText = R.string.student_card_disclaimer_1;
                        }
                        if (examType.equals("MA")) {
                            disclaimerText = R.string.student_card_disclaimer_1;
                        }
                    }
                    break;
                case "S":
                    if (examType != null) {
                        if (examType.equals("BA")) {
                            disclaimerText = R.string.student_card_disclaimer_1;
                        }
                        if (examType.equals("PM")) {
                            disclaimerText = R.string.student_card_disclaimer_1;
                        }
                        if (examType.equals("MA")) {
                            disclaimerText = R.string.student_card_disclaimer_1;
                        }
                        if (examType.equals("Q")) {
                            disclaimerText = R.string.student_card_disclaimer_2;
                        }
                    }
                    break;
            }
        }

        return disclaimerText;
    }

    public boolean shouldShowProgramDisclaimer(StudentCardStudyProgram studyProgram) {
        // If this field is not in use, the disclaimer can never be shown
        if (!disclaimerFieldEnabled) {
            return false;
        }

        // The program disclaimer is shown whenever the mapping produced anything other than the
        // empty marker.
        int disclaimerRes = getDisclaimerTextRes(studyProgram);
        return R.string.student_card_disclaimer_empty != disclaimerRes;
    }

    public LiveData<Boolean> getTabHasData() {
        // True only on the STUDENT_CARD tab when the card has at least one study programme.
        return LiveDataCombiner.combine(tabIndex, cardsLiveData, this::hasStudyProgrammes);
    }

    private Boolean isStudentCardTab(CardsResponse cardsResponse, Integer tabIndex) {
        // The tab is identified by comparing the index with the configured STUDENT_CARD index.
        return tabIndex == configProvider.getIndexOfTabType(StudentCardTab.STUDENT_CARD) && cardsResponse != null && cardsResponse.getStudentCard() != null;
    }

    public LiveData<Boolean> getShowTabBar() {
        // The programme selector appears only on the STUDENT_CARD tab when the card has more than
        // one programme.
        return LiveDataCombiner.combine(cardsLiveData, tabIndex, this::shouldShowProgramSelector);
    }

    public LiveData<Boolean> isErrorState() {
        return Transformations.map(getContentState(), StudentCardViewModel::isErrorContentState);
    }

    private static Boolean isErrorContentState(ContentState contentState) {
        return contentState == ContentState.NO_INTERNET || contentState == ContentState.NO_DATA || contentState == ContentState.ERROR_RETRIEVE_DATA;
    }

    public LiveData<Boolean> getStudentCardTabHasCard() {
        return LiveDataCombiner.combine(this.cardsLiveData, this.tabIndex, this::isStudentCardTab);
    }

    public Boolean hasMultipleTabs() {
        return configProvider.getAmountOfTabs() > 1;
    }

    private Boolean hasStudyProgrammes(Integer tabIndex, CardsResponse cardsResponse) {
        // An index at or past the end of tabs yields false instead of calling get.
        if (tabs == null || tabIndex >= tabs.size()) {
            return false;
        }
        return tabs.get(tabIndex) == StudentCardTab.STUDENT_CARD
                && cardsResponse != null
                && cardsResponse.getStudentCard() != null
                && cardsResponse.getStudentCard().getStudyProgramme() != null
                && !cardsResponse.getStudentCard().getStudyProgramme().isEmpty();
    }

    private boolean isOffline(CardsResponse response) {
        // Offline counts only when there is no usable data as well, so data already loaded stays
        // visible without a network.
        return isNetworkUnavailable() && (response == null || isEmptyResponse(response));
    }

    public void selectStudyProgram(StudentCardStudyProgram programme) {
        StudentCard studentCard = getStudentCard();
        if (studentCard == null || studentCard.getStudyProgramme() == null || studentCard.getStudyProgramme().isEmpty()) {
            return;
        }
        // indexOf yields -1 for a programme not in the current list. The logo lookup treats that
        // index as out of range and returns null.
        this.studyProgramIndex.setValue(studentCard.getStudyProgramme().indexOf(programme));
    }

    public void openStudyProgram(StudentCardStudyProgram programme) {
        StudentCard studentCard = getStudentCard();
        if (studentCard == null || studentCard.getStudyProgramme() == null || studentCard.getStudyProgramme().isEmpty()) {
            return;
        }

        int indexToOpen = studentCard.getStudyProgramme().indexOf(programme);
        // Writes only openStudyProgramIndex; the selected index used for the logo is left
        // unchanged.
        this.openStudyProgramIndex.setValue(indexToOpen);
    }

    public List<StudentCardTab> getTabs() {
        return tabs;
    }

    public String formatDate(String input) {
        if (TextUtil.isNotEmpty(input)) {
            // An empty input returns "" without parsing.
            return DateFormatter.formatFull(DateParser.parseIso(input));
        }
        return "";
    }

    public String getDisclaimer() {
        StudentCard studentCard = getStudentCard();
        if (studentCard != null) {
            return studentCard.getDisclaimer();
        }
        return "";
    }

    public String getFullName(StudentCard studentCard) {
        if (studentCard != null) {
            // Joins the names with one space when both are present; otherwise returns whichever
            // one exists. Example: a given name with an empty surname returns just the given name.
            if (TextUtil.isNotEmpty(studentCard.getGivenName()) && TextUtil.isNotEmpty(studentCard.getSurname())) {
                return studentCard.getGivenName() + " " + studentCard.getSurname();
            } else if (TextUtil.isNotEmpty(studentCard.getGivenName())) {
                return studentCard.getGivenName();
            } else if (TextUtil.isNotEmpty(studentCard.getSurname())) {
                return studentCard.getSurname();
            }
        }
        return "";
    }

    private static boolean hasValue(DetailListItem item) {
        // An item is kept if it has a non-empty detail or a non-zero title resource, so labelled
        // rows stay even with an empty value.
        return ((item.getDetail() != null && !item.getDetail().isEmpty()) || item.getTitleRes() != 0);
    }

    @Override
    public void onTabSelected(int index) {
        // Every LiveData combined from tabIndex recomputes for the new tab. setValue requires the
        // main thread.
        tabIndex.setValue(index);
    }

    @Override
    public void onLoad() {
        // A normal load lets the repository decide about refreshing. onRefresh below forces a
        // refresh and first raises the refreshing flag.
        loadCards(false);
    }

    @Override
    public void onRefresh() {
        refreshing.setValue(Boolean.TRUE);
        loadCards(true);
    }

    private StudentCard getStudentCard() {
        CardsResponse cardsResponse = cardsLiveData.getValue();
        if (cardsResponse == null) {
            return null;
        } else {
            return cardsResponse.getStudentCard();
        }
    }

    private void loadCards(boolean forceRefresh) {
        // Raised before the request; the observer then sets it to whether each resource is still
        // LOADING.
        loading.setValue(Boolean.TRUE);

        // Each call gets its own source and its own observer, which removes itself after the final
        // status.
        MutableLiveData<Resource<CardsResponse>> source = repository.getCards(forceRefresh);
        // This is an anonymous class and not a lambda because the observer passes itself, through
        // this, to source.removeObserver. In a lambda, this would refer to the view model.
        source.observeForever(new Observer<Resource<CardsResponse>>() {
            @Override
            public void onChanged(Resource<CardsResponse> cardsResponseResource) {
                if (cardsResponseResource != null) {
                    loading.setValue(cardsResponseResource.status == Status.LOADING);

                    if (cardsResponseResource.data != null) {
                        // Only non-null data replaces the response, so an error without data
                        // leaves the last response in place.
                        cardsLiveData.setValue(cardsResponseResource.data);
                    }

                    // After the first resource whose status is not LOADING, this observer passes
                    // itself to source.removeObserver. Each loadCards call therefore stops reacting after one
                    // final status.
                    if (cardsResponseResource.status != Status.LOADING) {
                        source.removeObserver(this);
                    }

                    if (cardsResponseResource.data != null) {
                        // Still runs for the final resource even though the observer was removed
                        // above, since removal does not end the current onChanged call.
                        hasNetworkError.setValue(cardsResponseResource.data.containsNetworkError());
                    }
                }
            }
        });
    }

    public LiveData<StudentCard> getStudentCardLiveData() {
        // Emits the student card of each response, which may be null.
        return Transformations.map(this.cardsLiveData, CardsResponse::getStudentCard);
    }

    private Boolean shouldShowProgramSelector(CardsResponse cardsResponse, Integer tabIndex) {
        return tabIndex == configProvider.getIndexOfTabType(StudentCardTab.STUDENT_CARD)
                && cardsResponse != null
                && cardsResponse.getStudentCard() != null
                && cardsResponse.getStudentCard().getStudyProgramme() != null
                && cardsResponse.getStudentCard().getStudyProgramme().size() > 1;
    }

    public Drawable getLogoDrawable() {
        // An identifier of 0 means no drawable by that name exists, following Android's resource
        // lookup convention.
        int logo = ResourceUtils.getDrawableIdentifier("ic_logo_student_card");
        if (logo == 0) {
            // Fall back to the menu logo
            return ResourceUtils.getDrawable(ResourceUtils.getDrawableIdentifier("ic_logo_menu"));
        } else {
            return ResourceUtils.getDrawable(logo);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cardsLiveData.removeObserver(responseObserver);
    }

    private void onCardsChanged(CardsResponse cardsResponse) {
        // Reads the current value instead of the parameter. Both are the same at dispatch time.
        hasContent.setValue(cardsLiveData.getValue() != null);
    }

    /** An e-mail row opens a new mail to its address, a phone row the dialer with its number. */
    public void openDetailItem(DetailListItem item) {
        // Item types other than mail and phone do nothing. The detail is passed as the address or
        // number exactly as the row builders set it.
        if (item.getActionType() == DetailListItem.ACTION_MAIL) {
            commonIntentsUtils.sendEmail(item.getDetail());
        } else if (item.getActionType() == DetailListItem.ACTION_PHONE) {
            commonIntentsUtils.openDialer(item.getDetail());
        }
    }
}
