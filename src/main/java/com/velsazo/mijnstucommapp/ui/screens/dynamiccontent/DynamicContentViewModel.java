/*
 * Backs the dynamic content screens, loading pages for a root page id and deriving the UI state
 * from them. Setting dynamicContentType builds the config provider and the repository, and setting
 * rootPageId (via setSearchQuery) triggers onQueryChanged and loadContent through always-on
 * observers. So the type must be emitted before a page id, because loadContent uses the repository
 * field. Repository results flow through onContentLoaded into dynamicContentList, dynamicContent
 * and selectedDynamicContent. The getters then combine these with connectivity into titles,
 * placeholders and empty states. Item clicks are dispatched by type string to intent helpers or to
 * navigation.
 */
package com.velsazo.mijnstucommapp.ui.screens.dynamiccontent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderDynamicContent;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderEducation;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.data.config.DefaultConfigProviderDynamicContent;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;

import app.ui.lists.BaseViewModel;
import app.ui.lists.LiveDataCombiner;
import app.ui.lists.ObservableState;

import kotlin.text.StringsKt;

import repository.DynamicContentRepository;

import resource.Resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import detail.DetailLine;
import detail.DetailSection;
import detail.TextStyle;

import kotlin.collections.CollectionsKt;

import utils.CommonIntentsUtils;
import utils.ResourceUtils;

public final class DynamicContentViewModel extends BaseViewModel {

    private final CommonIntentsUtils commonIntentsUtils;

    public final MediatorLiveData<List<DynamicContent>> dynamicContentList;

    public final MediatorLiveData<DynamicContent> dynamicContent;

    public final MediatorLiveData<DynamicContent> selectedDynamicContent;

    private final MutableLiveData<Boolean> hasMultipleItems;

    private final MutableLiveData<String> rootPageId;

    public final MutableLiveData<String> dynamicContentType;

    /**
     * Index of the page that is shown. Set by setSelectedIndexFor and updateSelectedIndex, not by
     * onContentLoaded.
     */
    private final ObservableState<Integer> selectedIndex;

    private MutableLiveData<DefaultConfigProviderDynamicContent> configProvider;

    private final MutableLiveData<Boolean> hasError;

    private final Observer<List<DynamicContent>> dynamicContentListObserver;

    private final Observer<String> configTypeObserver;

    private final Observer<String> rootPageIdObserver;
    private DynamicContentRepository dynamicContentRepository;
    /**
     * The repository LiveData currently feeding dynamicContentList; kept so the next load can
     * detach it.
     */
    private LiveData<Resource<List<DynamicContent>>> request;
    /**
     * Last query passed to setSearchQuery; used as a fallback page id and to decide whether a
     * heading is shown.
     */
    private String searchQuery;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public DynamicContentViewModel(CommonIntentsUtils commonIntentsUtils) {
        super();
        this.commonIntentsUtils = commonIntentsUtils;
        this.dynamicContentList = new MediatorLiveData<>();
        this.dynamicContent = new MediatorLiveData<>();
        this.selectedDynamicContent = new MediatorLiveData<>();
        this.hasMultipleItems = new MutableLiveData<>();
        this.rootPageId = new MutableLiveData<>();
        this.dynamicContentType = new MutableLiveData<>();
        this.selectedIndex = new ObservableState<>();
        this.configProvider = new MutableLiveData<>();
        // Starts as FALSE so the empty-state mapping shows the plain empty text until a response
        // arrives.
        this.hasError = new MutableLiveData<>(Boolean.FALSE);
        this.dynamicContentListObserver = list -> {
            updateListState(this, list);
        };
        this.configTypeObserver = type -> {
            updateConfigProvider(this, type);
        };
        // A default provider exists from the start, but the repository is only created once
        // dynamicContentType emits.
        this.configProvider.setValue(new ConfigProviderDynamicContent());
        this.rootPageIdObserver = pageId -> {
            onQueryEmitted(this, pageId);
        };
        // With observeForever, each setValue on these fields runs the handlers right away, without
        // a lifecycle owner.
        this.rootPageId.observeForever(this.rootPageIdObserver);
        this.dynamicContentType.observeForever(this.configTypeObserver);
        this.dynamicContentList.observeForever(this.dynamicContentListObserver);
    }

    /**
     * Builds one section per page, holding only the page title styled as a title. The page items
     * are not included.
     */
    private static List<DetailSection> toListItems(List<DynamicContent> list) {
        List<DetailSection> sections = new ArrayList<>();
        for (DynamicContent dynamicContent : list) {
            List<DetailLine> lines = new ArrayList<>();
            lines.add(new DetailLine(dynamicContent.getTitle(), TextStyle.TITLE));
            sections.add(new DetailSection(lines));
        }
        return sections;
    }

    /**
     * Offline with no items wins over an error; null flags count as connected and error-free.
     * Example: error true, connected false, empty list gives the no-internet text.
     */
    private static int getEmptyStateTextRes(Boolean hasError, List contentItems, Boolean isConnected) {
        if (isConnected != null && !isConnected && (contentItems == null || contentItems.isEmpty())) {
            return R.string.fragment_dynamic_content_no_internet;
        }
        if (hasError != null && hasError) {
            return R.string.fragment_dynamic_content_unable_to_retrieve_data;
        }
        return R.string.fragment_dynamic_content_empty_state_text;
    }

    private static String getFirstTitle(List list, String rootPageId) {
        // Yields the title of the first page, or an empty string when the list is null or empty.
        return list == null || list.isEmpty() ? "" : ((DynamicContent) CollectionsKt.first(list)).getTitle();
    }

    private static void updateConfigProvider(DynamicContentViewModel dynamicContentViewModel, String type) {
        // Only the exact, case-sensitive value "education" selects the education provider; any
        // other value, null included, falls back to the default provider.
        dynamicContentViewModel.configProvider.setValue(Objects.equals(type, "education") ? new ConfigProviderEducation() : new ConfigProviderDynamicContent());
        DefaultConfigProviderDynamicContent defaultConfigProvider = dynamicContentViewModel.configProvider.getValue();
        // The repository is rebuilt on every type change, so requests made later use the new
        // provider's API service.
        dynamicContentViewModel.dynamicContentRepository = new DynamicContentRepository(defaultConfigProvider != null ? defaultConfigProvider.getApiServiceToUse() : null);
    }

    private static Integer selectedIndexOf(DynamicContentViewModel dynamicContentViewModel, DynamicContent dynamicContent, DynamicContent selected) {
        // Returns the position of the given page in the current list: -1 when it is absent, 0 when
        // no list is loaded yet.
        int index;
        if (dynamicContentViewModel.dynamicContentList.getValue() != null) {
            index = CollectionsKt.indexOf(dynamicContentViewModel.dynamicContentList.getValue(), dynamicContent);
        } else {
            index = 0;
        }
        return index;
    }

    private static String screenTitleOf(String rootPageId, Boolean showHeading) {
        // When the in-page heading is shown, the screen title is left blank so the title does not
        // appear twice.
        if (Objects.equals(showHeading, Boolean.TRUE)) {
            return "";
        }
        ArrayList<NavigationItem> menuItems = new ArrayList<>();
        menuItems.addAll(CollectionsKt.plus(new ConfigProviderMenuItems().getBottomNavigationItems(), new ConfigProviderMenuItems().getMoreMenuItems()));
        ArrayList<NavigationItem> candidates = new ArrayList<>();
        for (NavigationItem item : menuItems) {
            // Module keys are compared ignoring case. Education items pass this filter whatever
            // their root id, but the loop below still requires a matching root page id.
            if ((StringsKt.equals(item.getModuleKey(), "customer_dynamic_content", true) && Objects.equals(rootPageId, item.getRootPageId())) || StringsKt.equals(item.getModuleKey(), "education", true)) {
                candidates.add(item);
            }
        }
        NavigationItem navigationItem = null;
        for (NavigationItem item : candidates) {
            if (Objects.equals(rootPageId, item.getRootPageId())) {
                navigationItem = item;
                break;
            }
        }
        if (navigationItem != null) {
            return navigationItem.getTitle();
        }
        // Falls back to the generic dynamic content title when no menu item matches the page id.
        return ResourceUtils.getString(R.string.fragment_title_dynamic_content);
    }

    /**
     * Each call replaces the previous repository LiveData as the source of dynamicContentList.
     * Results arrive through onContentLoaded, not as a return value.
     */
    private void loadContent(boolean forceRefresh) {
        // Loading is set before the request is made; onContentLoaded clears it once the resource
        // leaves LOADING.
        this.isLoading.setValue(Boolean.TRUE);
        MediatorLiveData<List<DynamicContent>> contentList = this.dynamicContentList;
        DynamicContentRepository dynamicContentRepository = this.dynamicContentRepository;
        if (request != null) {
            // Detaching the old source stops a slower earlier request from overwriting newer
            // results.
            contentList.removeSource(request);
        }
        // The id is read at call time, so a refresh reloads whatever page id is current.
        request = dynamicContentRepository.getDynamicContent(this.rootPageId.getValue(), forceRefresh);
        contentList.addSource(request, resource -> {
            onContentLoaded(this, resource);
        });
    }

    private static void onContentLoaded(DynamicContentViewModel dynamicContentViewModel, Resource<List<DynamicContent>> resource) {
        // Runs for every resource emission, so loading stays true only while the status is
        // LOADING.
        dynamicContentViewModel.isLoading.setValue(resource.status == Status.LOADING);
        if (resource.isSuccess()) {
            // Set even for an empty or null result, so the list observer still updates hasContent
            // and hasMultipleItems.
            dynamicContentViewModel.dynamicContentList.setValue(resource.getData());
            List<DynamicContent> contents = resource.getData();
            if (!(contents == null || contents.isEmpty())) {
                // Keep the previous selection when it is still in the list, otherwise select the first item
                boolean isSelectionMissing = false;
                int foundIndex = -1;
                int index = 0;
                Iterator<DynamicContent> iterator = contents.iterator();
                while (iterator.hasNext()) {
                    // Matching uses equals, so a reloaded page that is equal to the old selection
                    // keeps its position.
                    if (Objects.equals(iterator.next(), dynamicContentViewModel.selectedDynamicContent.getValue())) {
                        foundIndex = index;
                        break;
                    }
                    index++;
                }
                isSelectionMissing = foundIndex == -1;
                int position = 0;
                if (!isSelectionMissing) {
                    position = CollectionsKt.indexOf(contents, dynamicContentViewModel.selectedDynamicContent.getValue());
                }
                // Example: the previous selection at index 2 of a fresh list is reselected; if it
                // is gone, the page at index 0 is selected.
                DynamicContent selection = contents.get(position);
                dynamicContentViewModel.dynamicContent.setValue(selection);
                dynamicContentViewModel.selectedDynamicContent.setValue(selection);
            }
        }
        // The error flag changes only on a final RESPONSE, so intermediate emissions keep the last
        // error state.
        if (resource.status == Status.RESPONSE) {
            dynamicContentViewModel.hasError.setValue(resource.isError());
        }
    }

    private static void updateListState(DynamicContentViewModel dynamicContentViewModel, List list) {
        // A null list counts as empty; more than one page enables the multi-item state.
        dynamicContentViewModel.hasContent.setValue(!(list == null || list.isEmpty()));
        dynamicContentViewModel.hasMultipleItems.setValue(list != null && list.size() > 1);
    }

    private void onQueryChanged(String rootPageId) {
        if (rootPageId == null) {
            String query = this.searchQuery;
            // A null id with a non-blank query reassigns the query as the id. The observer then
            // calls back here with it, so this call returns instead of loading twice.
            if (!(query == null || StringsKt.isBlank(query))) {
                this.rootPageId.setValue(this.searchQuery);
                return;
            }
        }
        if (rootPageId == null || rootPageId.length() == 0) {
            // Clearing the shown page for a missing id lets the placeholder switch to no-data. The
            // load still runs afterwards.
            this.dynamicContent.setValue(null);
        }
        loadContent(false);
    }

    private void setSelectedContent(DynamicContent dynamicContent) {
        this.selectedDynamicContent.setValue(dynamicContent);
        this.dynamicContent.setValue(dynamicContent);
    }

    private static PlaceholderType getPlaceholderType(DynamicContentViewModel dynamicContentViewModel, DynamicContent dynamicContent, Boolean connected) {
        // NO_INTERNET needs both offline and no page, NO_DATA needs only no page, and any shown
        // page hides the placeholder.
        return dynamicContentViewModel.isOffline() && dynamicContent == null ? PlaceholderType.NO_INTERNET
                : dynamicContent == null ? PlaceholderType.NO_DATA : PlaceholderType.DONT_SHOW;
    }

    public final int getNavigationIcon() {
        // Only bottom navigation items are searched, matched by dynamic content module key and the
        // current root page id.
        Iterator<NavigationItem> it = new ConfigProviderMenuItems().getBottomNavigationItems().iterator();
        NavigationItem navigationItem = null;
        while (it.hasNext()) {
            NavigationItem next = it.next();
            if (StringsKt.equals(next.getModuleKey(), "customer_dynamic_content", true) && Objects.equals(this.rootPageId.getValue(), next.getRootPageId())) {
                navigationItem = next;
                break;
            }
        }
        return navigationItem != null ? navigationItem.getIcon() : R.drawable.ic_dynamic_content;
    }

    public final int getItemIcon(DynamicContentItem dynamicContentItem) {
        String type = dynamicContentItem != null ? dynamicContentItem.getType() : null;
        // Null and unknown types keep the chevron icon.
        int iconRes = R.drawable.ic_chevron_right;
        if (type != null) {
            // Cases pick a branch by hash, and each then checks the exact string with equals,
            // because different strings can share a hash.
            switch (type.hashCode()) {
                case -1147692044:
                    if (type.equals("address")) {
                        iconRes = R.drawable.ic_navigation;
                    }
                    break;
                case -1081572750:
                    if (type.equals("mailto")) {
                        iconRes = R.drawable.ic_mail;
                    }
                    break;
                case 116079:
                    if (type.equals("url")) {
                        iconRes = R.drawable.ic_website;
                    }
                    break;
                case 3433103:
                    // "page" keeps the default chevron
                    if (type.equals("page")) {
                        iconRes = R.drawable.ic_chevron_right;
                    }
                    break;
                case 106642798:
                    if (type.equals("phone")) {
                        iconRes = R.drawable.ic_phone;
                    }
                    break;
                case 1972580991:
                    if (type.equals("whatsapp_button")) {
                        iconRes = R.drawable.ic_whatsapp;
                    }
                    break;
                default:
                    break;
            }
        }
        return iconRes;
    }

    public final void setSelectedIndexFor(DynamicContent dynamicContent) {
        int index;
        if (this.dynamicContentList.getValue() != null) {
            index = CollectionsKt.indexOf(this.dynamicContentList.getValue(), dynamicContent);
        } else {
            index = 0;
        }
        // The index is -1 when the page is not in the list and 0 when no list has loaded.
        this.selectedIndex.setValue(index);
    }

    @Override
    public void onRefresh() {
        this.isRefreshing.setValue(Boolean.TRUE);
        // Forces the repository to bypass any cached result; isRefreshing is cleared elsewhere.
        loadContent(true);
    }

    @Override
    protected void onCleared() {
        // observeForever registrations remain until removed, so they are dropped here before the
        // ViewModel goes away.
        this.rootPageId.removeObserver(this.rootPageIdObserver);
        this.dynamicContentType.removeObserver(this.configTypeObserver);
        this.dynamicContentList.removeObserver(this.dynamicContentListObserver);
        super.onCleared();
    }

    public final void onItemClicked(DynamicContentItem dynamicContentItem) {
        // A null item or a null type is reported and otherwise ignored.
        if ((dynamicContentItem != null ? dynamicContentItem.getType() : null) == null) {
            String message = this.logTag + "_onDynamicContentItemClicked - item or item.getType == null";
            this.errorReporter.report(message, new NullPointerException());
            return;
        }
        String type = dynamicContentItem.getType();
        switch (type.hashCode()) {
            case -1147692044:
                if (!type.equals("address")) {
                    return;
                }
                // Address and phone actions take the item's content, while mail, url and WhatsApp
                // actions take its link.
                this.commonIntentsUtils.openAddress(dynamicContentItem.getContent());
                return;
            case -1081572750:
                if (!type.equals("mailto")) {
                    return;
                }
                this.commonIntentsUtils.sendEmail(dynamicContentItem.getLink());
                return;
            case 106642798:
                if (type.equals("phone")) {
                    this.commonIntentsUtils.callPhone(dynamicContentItem.getContent());
                    return;
                }
                return;
            case 116079:
                if (!type.equals("url")) {
                    return;
                }
                this.commonIntentsUtils.openUrl(dynamicContentItem.getLink());
                return;
            case 1972580991:
                if (type.equals("whatsapp_button")) {
                    this.commonIntentsUtils.openWhatsApp(dynamicContentItem.getLink());
                    return;
                }
                return;
            case 3433103:
                if (type.equals("page")) {
                    try {
                        // The link is passed as the child page id argument; a
                        // NumberFormatException from this call is reported instead of being
                        // thrown.
                        navigate(R.id.action_CustomerDynamicContent_child, false, "dynamic_content_page_id", dynamicContentItem.getLink());
                        return;
                    } catch (NumberFormatException unused) {
                        String message = this.logTag + "_onDynamicContentItemClicked: Unable to parse string to Integer. item.getLink =" + dynamicContentItem.getLink();
                        this.errorReporter.report(message, new IllegalStateException(message));
                        return;
                    }
                }
                return;
            default:
                // Unknown types are ignored without a report.
                return;
        }
    }

    public final void setSearchQuery(String searchQuery, String rootPageId) {
        this.searchQuery = searchQuery;
        // An explicit page id takes priority over the query. The observer reacts to this
        // synchronously and starts loading.
        this.rootPageId.setValue(rootPageId != null ? rootPageId : searchQuery);
    }

    public final boolean shouldShowSeparator(DynamicContentItem dynamicContentItem) {
        // Subheadings never get a separator.
        if (Objects.equals(dynamicContentItem.getType(), "subheading")) {
            return false;
        }
        List<DynamicContent> pages = this.dynamicContentList.getValue();
        if (!(pages == null || pages.isEmpty())) {
            // Only the first page's items are checked; an item not found there gets a separator.
            List<DynamicContentItem> items = ((DynamicContent) CollectionsKt.first(pages)).getItems();
            if (!(items == null || items.isEmpty()) && items.contains(dynamicContentItem)) {
                int index = items.indexOf(dynamicContentItem);
                int nextIndex = index + 1;
                if (items.size() > nextIndex) {
                    // Example: items text, image: the text item hides its separator because an
                    // image follows. The last item always gets one.
                    return !Objects.equals(items.get(nextIndex).getType(), "image");
                }
            }
        }
        return true;
    }

    public final LiveData<PlaceholderType> getPlaceholder() {
        return LiveDataCombiner.combine(this.dynamicContent, isInternetAvailable, (content, connected) -> getPlaceholderType(this, content, connected));
    }

    private static Boolean shouldShowHeading(DynamicContentViewModel dynamicContentViewModel, String rootPageId, Boolean multiple) {
        // True only when the page id differs from the query and multiple items is exactly FALSE; a
        // null value shows no heading.
        return !Objects.equals(dynamicContentViewModel.searchQuery, rootPageId) && Objects.equals(multiple, Boolean.FALSE);
    }

    private static void onQueryEmitted(DynamicContentViewModel dynamicContentViewModel, String rootPageId) {
        dynamicContentViewModel.onQueryChanged(rootPageId);
    }

    private static Boolean isContentPresent(DynamicContent dynamicContent) {
        return dynamicContent != null;
    }

    private static void onQueryObserved(DynamicContentViewModel dynamicContentViewModel, String rootPageId) {
        dynamicContentViewModel.onQueryChanged(rootPageId);
    }

    public final LiveData<List<DetailSection>> getContentItems() {
        // Transformations.map returns a new LiveData on each call, so callers should observe a
        // single instance.
        LiveData<List<DetailSection>> liveData = Transformations.map(this.dynamicContentList, list -> toListItems(list));
        return liveData;
    }

    public final LiveData<Integer> getSelectedIndexOf(DynamicContent dynamicContent) {
        LiveData<Integer> liveData = Transformations.map(this.selectedDynamicContent, selected -> selectedIndexOf(this, dynamicContent, selected));
        return liveData;
    }

    public final LiveData<Integer> getEmptyState() {
        // Recomputed whenever the error flag, the list or connectivity changes; see
        // getEmptyStateTextRes for the precedence.
        return LiveDataCombiner.combine3(this.hasError, this.dynamicContentList, isInternetAvailable, (error, list, connected) -> getEmptyStateTextRes(error, list, connected));
    }

    public final ObservableState<Integer> getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Exposed as read-only LiveData so only this class can write it.
     */
    public final LiveData<Boolean> getHasMultipleItems() {
        return this.hasMultipleItems;
    }

    public final LiveData<Boolean> getShowHeading() {
        return LiveDataCombiner.combine(this.rootPageId, getHasMultipleItems(), (rootPageId, multiple) -> shouldShowHeading(this, rootPageId, multiple));
    }

    public final LiveData<String> getDynamicContentTitle() {
        return LiveDataCombiner.combine(this.dynamicContentList, this.rootPageId, (list, rootPageId) -> getFirstTitle(list, rootPageId));
    }

    public final LiveData<Boolean> hasSelectedContent() {
        LiveData<Boolean> liveData = Transformations.map(this.dynamicContent, content -> isContentPresent(content));
        return liveData;
    }

    public final LiveData<String> getScreenTitle() {
        // Depends on getShowHeading, so the title blanks out whenever the heading is shown.
        return LiveDataCombiner.combine(this.rootPageId, getShowHeading(), (rootPageId, showHeading) -> screenTitleOf(rootPageId, showHeading));
    }

    public final boolean isHeading(DynamicContentItem dynamicContentItem) {
        // Case-insensitive, unlike the exact type checks in getItemIcon and onItemClicked.
        return StringsKt.equals(dynamicContentItem.getType(), "heading", true);
    }

    @Override
    public void loadData() {
        // Uses cached data where available, unlike onRefresh.
        loadContent(false);
    }

    public final void selectContent(DynamicContent dynamicContent) {
        // Sets both the selection and the shown page; getSelectedIndexOf observers recompute from
        // the selection.
        setSelectedContent(dynamicContent);
    }

    public final void updateSelectedIndex(DynamicContent dynamicContent) {
        ObservableState<Integer> observableState = this.selectedIndex;
        List<DynamicContent> pages = this.dynamicContentList.getValue();
        // Unlike setSelectedIndexFor, this stores null when no list has loaded, and -1 when the
        // page is absent.
        observableState.setValue(pages != null ? Integer.valueOf(pages.indexOf(dynamicContent)) : null);
    }
}
