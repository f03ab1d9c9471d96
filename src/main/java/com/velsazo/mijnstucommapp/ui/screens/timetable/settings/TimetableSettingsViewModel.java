/*
 * Keeps the state behind the timetable settings list and the subscription detail screen: the
 * subscription list, the subscription opened in detail with its child options, the day or week
 * calendar type and the hide-free-days flag. Requests to TimetableRepository return LiveData
 * resources that are attached as sources to the MediatorLiveData fields, and their callbacks set
 * loading and copy successful data in. Whether selectedSubscription is null decides whether a
 * refresh reloads the whole list or only the opened subscription's options. Successful removals
 * and option changes also clear the options kept in the SubscriptionStore.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTimetable;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;

import di.ServiceLocator;

import storage.SubscriptionStore;

import app.ui.lists.BaseViewModel;
import app.ui.lists.LiveDataCombiner;

import repository.TimetableRepository;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

import dialog.ModalDialogConfig;

import resource.Resource;

import utils.ResourceUtils;

import network.RequestResult;

import utils.Logger;

public class TimetableSettingsViewModel extends BaseViewModel {

    /**
     * Top-level subscriptions as last loaded; a failed or pending load leaves the previous list in
     * place.
     */
    public final MediatorLiveData<List<Subscription>> subscriptions;

    /**
     * Subscription opened in the detail screen, or null while the list is shown; option update
     * requests are also attached here as sources.
     */
    public final MediatorLiveData<Subscription> selectedSubscription;

    /**
     * Starts from the repository value; the switch methods change it and save it together.
     */
    public final MutableLiveData<CalendarDisplayType> calendarDisplayType;

    public final MutableLiveData<Boolean> hideScheduleFreeDays;

    private final TimetableRepository timetableRepository;
    private final ConfigProviderTimetable configProvider;

    /**
     * Mirrors every change of the list into hasSubscriptions, which is true only for a non-null,
     * non-empty list.
     */
    private final Observer<List<Subscription>> subscriptionsObserver = subscriptions -> setHasSubscriptions(subscriptions);
    /**
     * Remembered so the next load can detach it, leaving only the newest request feeding
     * subscriptions.
     */
    private LiveData<Resource<ArrayList<Subscription>>> subscriptionsRequest;
    /**
     * Same role for the child options of the selected subscription.
     */
    private LiveData<Resource<ArrayList<TimetableOption>>> childOptionsRequest;

    public TimetableSettingsViewModel(TimetableRepository timetableRepository) {
        this.subscriptions = new MediatorLiveData<>();
        this.selectedSubscription = new MediatorLiveData<>();
        this.calendarDisplayType = new MutableLiveData<>();
        this.hideScheduleFreeDays = new MutableLiveData<>();
        this.configProvider = new ConfigProviderTimetable();
        this.timetableRepository = timetableRepository;

        // The initial display values are read straight from the repository getters, so they are
        // set before any load starts.
        calendarDisplayType.setValue(timetableRepository.getCalendarDisplayType());
        hideScheduleFreeDays.setValue(timetableRepository.getHideScheduleFreeDays());

        loadSubscriptions();

        // A MediatorLiveData only listens to its sources while it has an active observer, so this
        // forever-observer is what lets the request started above deliver before any screen
        // observes the list; onCleared removes it.
        subscriptions.observeForever(subscriptionsObserver);
    }

    /**
     * Fetches the options of one subscription; onChildSubscriptionsLoaded turns the result into
     * child subscriptions and posts them through selectedSubscription.
     */
    private void loadChildSubscriptions(Subscription subscription) {
        loading.setValue(true);
        // Drops the previous options request so an earlier, slower response cannot replace the
        // newer one.
        if (childOptionsRequest != null) {
            selectedSubscription.removeSource(childOptionsRequest);
        }
        childOptionsRequest = timetableRepository.getChildOptions(subscription.getId());
        selectedSubscription.addSource(
                childOptionsRequest,
                result -> onChildSubscriptionsLoaded(subscription, result)
        );
    }

    /**
     * Same replace-the-source pattern as for child options; it runs at construction, on resume, on
     * refresh and after a removal.
     */
    private void loadSubscriptions() {
        loading.setValue(true);
        if (subscriptionsRequest != null) {
            subscriptions.removeSource(subscriptionsRequest);
        }
        subscriptionsRequest = timetableRepository.getSubscriptions();
        subscriptions.addSource(subscriptionsRequest, subscriptionsResult -> onSubscriptionsLoaded(subscriptionsResult));
    }

    /**
     * Builds the spoken label for one tab of the day/week selector. The first argument is the tab
     * and the second the current type; the selected prefix is added only when they are equal. For
     * the DAY tab while DAY is current this gives: selected text, day text, ", ", button text,
     * ".", tab text, then "1", the of text and "2".
     */
    private static String buildCalendarTypeDescription(CalendarDisplayType calendarDisplayType, CalendarDisplayType calendarDisplayTypeNew) {
        String description = "";
        if (calendarDisplayTypeNew == calendarDisplayType) {
            description += ResourceUtils.getString(R.string.timetable_tab_selected);
        }
        description += calendarDisplayType == CalendarDisplayType.DAY ?
                ResourceUtils.getString(R.string.access_content_description_timetable_calendar_type_selection_dialog_button_day) :
                ResourceUtils.getString(R.string.access_content_description_timetable_calendar_type_selection_dialog_button_week);
        description += ", " + ResourceUtils.getString(R.string.accessibility_button) + "." + ResourceUtils.getString(R.string.accessibility_tab);
        // Position in the two-tab selector: DAY is 1 of 2, and any other type is 2 of 2.
        description += (calendarDisplayType == CalendarDisplayType.DAY ? "1" : "2") + ResourceUtils.getString(R.string.accessibility_of) + "2";
        return description;
    }

    /**
     * Placeholder for the detail screen. Offline (null counts as offline) with no subscription or
     * no children gives NO_INTERNET. Children present with the timetable_subscription_has_options
     * flag true gives DONT_SHOW. Every other case, such as online with no children, or children
     * but the flag false, gives NO_DATA.
     */
    private static PlaceholderType resolvePlaceholderType(Subscription subscription, Boolean connected) {
        if ((connected == null || !connected) && (subscription == null || subscription.getChildSubscriptions().isEmpty())) {
            return PlaceholderType.NO_INTERNET;
        }
        if (subscription != null && !subscription.getChildSubscriptions().isEmpty() && ResourceUtils.getBoolean(R.bool.timetable_subscription_has_options)) {
            return PlaceholderType.DONT_SHOW;
        }
        return PlaceholderType.NO_DATA;
    }

    private void onChildSubscriptionsLoaded(Subscription subscription, Resource result) {
        if (result == null) {
            return;
        }
        // Loading mirrors the resource status, so it turns off on success or error; only success
        // rebuilds the children.
        loading.setValue(result.status == Status.LOADING);
        if (result.isSuccess()) {
            ArrayList<Subscription> childSubscriptions = new ArrayList<>();
            // Each option becomes a child that is enabled when its id matches any enabled option
            // of the parent; for options A and B with only B enabled, the children are A off and B
            // on.
            for (TimetableOption option : (ArrayList<TimetableOption>) result.getData()) {
                boolean enabled = StreamSupport.stream(subscription.getEnabledTimetableOptions()).anyMatch(enabledOption -> isSameTimetableOption(option, enabledOption));
                childSubscriptions.add(new Subscription(option.getId(), option.getName(), enabled));
            }
            // The children are stored on the same parent object, which is then re-posted so
            // observers of selectedSubscription see the new list.
            subscription.setChildSubscriptions(childSubscriptions);
            selectedSubscription.setValue(subscription);
        }
    }

    private void onSubscriptionsLoaded(Resource subscriptionsResult) {
        // A null resource is ignored, and only a successful one replaces the list.
        if (subscriptionsResult != null) {
            loading.setValue(subscriptionsResult.status == Status.LOADING);
            if (subscriptionsResult.isSuccess()) {
                subscriptions.setValue((List) subscriptionsResult.getData());
            }
        }
    }

    /**
     * Handles the removal callback. Loading ends for any non-null result. With no error, the
     * stored options and subscription are cleared, the list is reloaded and a success message is
     * shown; otherwise an error message is shown.
     */
    private void onRemoveSubscriptionResult(boolean cameFromSubscriptionDetail, RequestResult requestResult) {
        if (requestResult == null) {
            return;
        }

        loading.setValue(false);
        if (requestResult.getError() == null) {
            ServiceLocator.getInstance().getSubscriptionStore().clearOptions().execute();
            ServiceLocator.getInstance().getSubscriptionStore().replaceSubscription(null, null).execute();

            loadSubscriptions();
            // TimetableCache is cleared only when the removal started from the detail screen.
            if (cameFromSubscriptionDetail) {
                TimetableCache.clear();
            }

            messageResId.setValue(R.string.timetable_subscription_remove_success);
        } else {
            messageResId.setValue(R.string.timetable_subscription_remove_error);
        }
    }

    /**
     * List placeholder: offline with an empty or null list gives NO_INTERNET, online with an empty
     * list gives NO_DATA, and any non-empty list gives DONT_SHOW whatever the connection.
     */
    private PlaceholderType computePlaceholder(List subscriptions, Boolean connected) {
        if ((connected == null || !connected) && (subscriptions == null || subscriptions.isEmpty())) {
            return PlaceholderType.NO_INTERNET;
        }
        if (subscriptions == null || subscriptions.isEmpty()) {
            return PlaceholderType.NO_DATA;
        }
        return PlaceholderType.DONT_SHOW;
    }

    /**
     * Result of an option change for a subscription that already has enabled options; completion
     * applies the change locally, and an error shows a generic message.
     */
    private void onUpdateOptionsResult(boolean isEnabling, Subscription option, Subscription updatedSubscription, Resource updateOptionsResource) {
        if (updateOptionsResource == null) {
            return;
        }

        loading.setValue(updateOptionsResource.status == Status.LOADING);
        if (updateOptionsResource.isComplete()) {
            finishOptionUpdate(isEnabling, option, updatedSubscription);
        } else if (updateOptionsResource.isError()) {
            messageResId.setValue(R.string.error_occurred);
        }
    }

    /**
     * Variant for a subscription with no enabled options; an error here shows no message and is
     * only logged, except when its code is -200.
     */
    private void onUpdateOptionsWithoutOptionsResult(boolean isEnabling, Subscription option, Subscription updatedSubscription, Resource updateOptionsResource) {
        if (updateOptionsResource == null) {
            return;
        }

        loading.setValue(updateOptionsResource.status == Status.LOADING);
        if (updateOptionsResource.isComplete()) {
            finishOptionUpdate(isEnabling, option, updatedSubscription);
        } else if (updateOptionsResource.isError()) {
            if (updateOptionsResource.getError().getCode() != -200) {
                String errorMessage = TAG + "_updateTimetableOptionWithoutEnabledTimetableOptions(); failed "
                        + updateOptionsResource.getError().getMessage() + ". With code: " + updateOptionsResource.getError().getCode();
                Logger.error(errorMessage, new Exception(updateOptionsResource.getError().getCause()));
            }
        }
    }

    private void deleteSubscription(Subscription subscription, boolean cameFromSubscriptionDetail) {
        // Loading stays on until onRemoveSubscriptionResult receives a non-null result.
        loading.setValue(true);
        timetableRepository.removeSubscription(subscription, requestResult -> onRemoveSubscriptionResult(cameFromSubscriptionDetail, requestResult));
    }

    /**
     * The selection is set before navigating so the detail screen, which shares this view model,
     * opens on it. Options are fetched only when no children are held yet, so reopening reuses the
     * loaded ones.
     */
    private void openSubscriptionDetail(Subscription subscription) {
        selectedSubscription.setValue(subscription);
        navigate(R.id.action_TimetableSettings_to_TimetableSubscriptionDetail, false);
        if (subscription.getChildSubscriptions().isEmpty()) {
            loadChildSubscriptions(subscription);
        }
    }

    /**
     * Applies a completed option change to the local copy and re-posts it, then clears the options
     * kept in the SubscriptionStore.
     */
    private void finishOptionUpdate(boolean isEnabling, Subscription option, Subscription updatedSubscription) {
        replaceChildSubscription(isEnabling, option, updatedSubscription);
        selectedSubscription.setValue(updatedSubscription);

        SubscriptionStore store = ServiceLocator.getInstance().getSubscriptionStore();
        store.clearOptions().execute();
        store.replaceSubscription("", "").execute();
    }

    private void showRemoveConfirmation(Subscription subscription, boolean cameFromSubscriptionDetail) {
        // Guards again so only a removable subscription reaches the dialog, whose OK button leads
        // to deleteSubscription.
        if (subscription == null || !subscription.getRemovable()) {
            return;
        }

        ModalDialogConfig config = new ModalDialogConfig();
        config.setTitle(R.string.dialog_remove_subscription_title);
        config.setMessage(String.format(ResourceUtils.getString(R.string.dialog_remove_subscription_message), subscription.getName()));
        config.setPositiveText(R.string.dialog_ok);
        config.setPositiveAction(() -> removeSubscriptionConfirmed(subscription, cameFromSubscriptionDetail));
        config.setNegativeText(R.string.dialog_cancel);

        // The dialog action must start from the screen now shown, so the flag picks the detail
        // action or the list action.
        showDialog(cameFromSubscriptionDetail ? R.id.action_TimetableSubscriptionDetail_to_ModalDialog : R.id.action_TimetableSettings_to_ModalDialog, false, "modal_dialog", config);
    }

    private void showNoInternetDialog(boolean cameFromSubscriptionDetail) {
        ModalDialogConfig config = new ModalDialogConfig();
        config.setTitle(R.string.error_no_internet);
        config.setMessageRes(R.string.no_internet_available);
        config.setPositiveText(R.string.dialog_ok);
        config.setCancelable(false);
        showDialog(cameFromSubscriptionDetail ? R.id.action_TimetableSubscriptionDetail_to_ModalDialog : R.id.action_TimetableSettings_to_ModalDialog, false, "modal_dialog", config);
    }

    /**
     * Flips one child while keeping its position: for children [A, B, C] and option B, the index
     * is 1, B is removed, its flag is set, and it is put back at 1. indexOf and remove use equals,
     * so an option not in the list is not added.
     */
    private static void replaceChildSubscription(boolean isEnabling, Subscription option, Subscription updatedSubscription) {
        ArrayList<Subscription> childSubscriptions = updatedSubscription.getChildSubscriptions();
        int index = childSubscriptions.indexOf(option);
        childSubscriptions.remove(option);
        option.setEnabled(isEnabling);
        if (index >= 0) {
            childSubscriptions.add(index, option);
        }
        updatedSubscription.setChildSubscriptions(childSubscriptions);
    }

    /**
     * The repository call depends on whether the parent has any enabled options yet, and each call
     * leads to its own result handler.
     */
    private void toggleSubscriptionOption(boolean isEnabling, Subscription option, Subscription subscriptionToEnable) {
        loading.setValue(true);
        if (subscriptionToEnable.getEnabledTimetableOptions().isEmpty()) {
            updateOptionsWithoutEnabled(isEnabling, option, subscriptionToEnable);
        } else {
            updateEnabledTimetableOptions(isEnabling, option, subscriptionToEnable);
        }
    }

    /**
     * Connectivity is checked first, and a null connection value counts as offline, so offline
     * always shows the no-internet dialog. Online, a removable subscription gets a confirmation
     * and any other gets a toast.
     */
    public void requestRemoveSubscription(Subscription subscription, boolean cameFromSubscriptionDetail) {
        if (connected.getValue() == null || !connected.getValue()) {
            showNoInternetDialog(cameFromSubscriptionDetail);
        } else if (subscription != null && subscription.getRemovable()) {
            showRemoveConfirmation(subscription, cameFromSubscriptionDetail);
        } else {
            messageResId.setValue(R.string.toast_subscription_cannot_remove);
        }
    }

    /**
     * True when the subscription has enabled options or child subscriptions; null gives false.
     */
    public boolean hasOptionsOrChildren(Subscription subscription) {
        return (subscription != null && !subscription.getEnabledTimetableOptions().isEmpty()) || (subscription != null && !subscription.getChildSubscriptions().isEmpty());
    }

    /**
     * Acts only when WEEK is current, so with a null type or DAY nothing is changed or saved.
     */
    public void switchToDayView() {
        if (calendarDisplayType.getValue() != null && calendarDisplayType.getValue() == CalendarDisplayType.WEEK) {
            calendarDisplayType.setValue(CalendarDisplayType.DAY);
            timetableRepository.saveCalendarDisplayType(CalendarDisplayType.DAY);
        }
    }

    /**
     * With a selection it reloads that subscription's options; without one it reloads the list.
     */
    @Override
    public void refresh() {
        if (hasSelectedSubscription() && selectedSubscription.getValue() != null) {
            loadChildSubscriptions(selectedSubscription.getValue());
        } else if (!hasSelectedSubscription()) {
            loadSubscriptions();
        }
    }

    public void onAddSubscriptionClicked() {
        if (configProvider.shouldShowTimetableSubscriptionWizard()) {
            navigateTo(R.id.action_TimetableSettings_to_TimetableSubscriptionWizard);
        } else {
            navigate(R.id.action_TimetableSettings_to_TimetableSubscriptionSearch, false);
        }
    }

    public void setHideScheduleFreeDays(boolean hideScheduleFreeDays) {
        this.hideScheduleFreeDays.setValue(hideScheduleFreeDays);
        timetableRepository.saveHideScheduleFreeDays(hideScheduleFreeDays);
    }

    public void onSubscriptionClicked(Subscription subscription) {
        if ((subscription != null && !subscription.getEnabledTimetableOptions().isEmpty()) || (subscription != null && !subscription.getChildSubscriptions().isEmpty())) {
            openSubscriptionDetail(subscription);
        } else if (subscription != null && subscription.getRemovable()) {
            requestRemoveSubscription(subscription, false);
        }
    }

    /**
     * Pull-to-refresh reloads options only when the opened subscription has no children yet, and
     * reloads the list when nothing is open. Otherwise no request starts, so refreshing is set
     * back to false here.
     */
    @Override
    public void onRefreshRequested() {
        refreshing.setValue(true);
        if (hasSelectedSubscription() && selectedSubscription.getValue() != null && selectedSubscription.getValue().getChildSubscriptions().isEmpty()) {
            loadChildSubscriptions(selectedSubscription.getValue());
        } else if (!hasSelectedSubscription()) {
            loadSubscriptions();
        } else {
            refreshing.setValue(false);
        }
    }

    /**
     * The new state is the opposite of the option's current one, and the opened subscription is
     * the parent being changed; with no opened subscription nothing happens.
     */
    public void toggleSubscription(Subscription subscription) {
        if (subscription == null || selectedSubscription.getValue() == null) {
            return;
        }
        toggleSubscriptionOption(!subscription.getEnabled(), subscription, selectedSubscription.getValue());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        subscriptions.removeObserver(subscriptionsObserver);
    }

    public void switchToWeekView() {
        if (calendarDisplayType.getValue() != null && calendarDisplayType.getValue() == CalendarDisplayType.DAY) {
            calendarDisplayType.setValue(CalendarDisplayType.WEEK);
            timetableRepository.saveCalendarDisplayType(CalendarDisplayType.WEEK);
        }
    }

    /**
     * Like hasOptionsOrChildren, but a removable subscription also counts.
     */
    public boolean hasDetails(Subscription subscription) {
        return (subscription != null && !subscription.getEnabledTimetableOptions().isEmpty())
                || (subscription != null && !subscription.getChildSubscriptions().isEmpty())
                || (subscription != null && subscription.getRemovable());
    }

    public static PlaceholderType getPlaceholderType(Subscription subscription, Boolean connected) {
        return resolvePlaceholderType(subscription, connected);
    }

    private boolean hasSelectedSubscription() {
        return selectedSubscription.getValue() != null;
    }

    /**
     * Matches by id with equals, so distinct objects with equal ids match.
     */
    private static boolean optionsMatch(TimetableOption option, TimetableOption otherOption) {
        return otherOption.getId().equals(option.getId());
    }

    private void setHasSubscriptions(List subscriptions) {
        hasSubscriptions.setValue(subscriptions != null && !subscriptions.isEmpty());
    }

    /**
     * The switch appears only in week view and only when the config allows it.
     */
    private Boolean shouldShowFreeDaysSwitch(CalendarDisplayType calendarType) {
        return calendarType == CalendarDisplayType.WEEK && configProvider.shouldDisplayHideScheduleFreeDaysSwitch();
    }

    private void removeSubscriptionConfirmed(Subscription subscription, boolean cameFromSubscriptionDetail) {
        deleteSubscription(subscription, cameFromSubscriptionDetail);
    }

    /**
     * The update request is added as a source of selectedSubscription, and its results go to
     * onUpdateOptionsResult with the same arguments.
     */
    private void updateEnabledTimetableOptions(boolean isEnabling, Subscription option, Subscription subscriptionToEnable) {
        selectedSubscription.addSource(
                timetableRepository.updateTimetableOption(option, subscriptionToEnable, isEnabling),
                result -> onUpdateOptionsResult(isEnabling, option, subscriptionToEnable, result)
        );
    }

    public static boolean isSameTimetableOption(TimetableOption option, TimetableOption otherOption) {
        return optionsMatch(option, otherOption);
    }

    /**
     * Same as above, with results going to onUpdateOptionsWithoutOptionsResult.
     */
    private void updateOptionsWithoutEnabled(boolean isEnabling, Subscription option, Subscription subscriptionToEnable) {
        selectedSubscription.addSource(
                timetableRepository.updateTimetableOptionWithoutEnabled(option, subscriptionToEnable, isEnabling),
                result -> onUpdateOptionsWithoutOptionsResult(isEnabling, option, subscriptionToEnable, result)
        );
    }

    /**
     * Static access to computePlaceholder for a given view model instance.
     */
    public static PlaceholderType getListPlaceholderType(TimetableSettingsViewModel viewModel, List subscriptions, Boolean connected) {
        return viewModel.computePlaceholder(subscriptions, connected);
    }

    /**
     * Asks for removal as from the list screen and always reports true.
     */
    public boolean onRemoveClicked(Subscription subscription) {
        requestRemoveSubscription(subscription, false);
        return true;
    }

    /**
     * Each call gives a new LiveData that rebuilds the label for the given tab whenever the
     * current type changes.
     */
    public LiveData<String> getCalendarTypeDescription(CalendarDisplayType type) {
        return Transformations.map(calendarDisplayType, currentType -> buildCalendarTypeDescription(type, currentType));
    }

    /**
     * Detail placeholder built from the opened subscription and the connection state through
     * resolvePlaceholderType.
     */
    public LiveData<PlaceholderType> getPlaceholder() {
        return LiveDataCombiner.combine(
                selectedSubscription, connected,
                (subscription, hasInternet) -> getPlaceholderType(subscription, hasInternet)
        );
    }

    public LiveData<Boolean> observeRemovable() {
        // False when nothing is opened.
        return Transformations.map(selectedSubscription, subscription -> subscription != null && subscription.getRemovable());
    }

    /**
     * Setting the selection back to null makes refreshes work on the list again.
     */
    public void clearSelection() {
        selectedSubscription.setValue(null);
    }

    public void reloadSubscriptions() {
        loadSubscriptions();
    }

    public LiveData<PlaceholderType> getSubscriptionsPlaceholder() {
        return LiveDataCombiner.combine(
                subscriptions, connected,
                (subs, connectedState) -> getListPlaceholderType(this, subs, connectedState)
        );
    }

    /**
     * Recomputed through shouldShowFreeDaysSwitch on each calendar type change.
     */
    public LiveData<Boolean> getShowFreeDaysSwitch() {
        return Transformations.map(calendarDisplayType, calendarType -> shouldShowFreeDaysSwitch(calendarType));
    }

    public boolean shouldShowSearchIcon() {
        return configProvider.shouldShowSearchTimetableIcon();
    }
}
