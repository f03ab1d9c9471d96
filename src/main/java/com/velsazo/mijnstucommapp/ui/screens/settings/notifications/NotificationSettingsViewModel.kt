/*
 * Loads notification settings from NotificationRepository into one MediatorLiveData list and saves
 * single toggles back. Each load or save attaches the repository's LiveData as a source of
 * settingsLiveData, and the companion callbacks turn each result into loading, list and
 * errorMessage updates. toggleEnabled flips the item before saving; a failed save flips it back
 * and both outcomes rewrite the matching list entry. placeholderType combines the list with
 * networkAvailable to choose an empty-state placeholder. Loading starts in init and again on
 * reload.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType
import com.velsazo.mijnstucommapp.models.enums.Status
import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting
import resource.Resource
import repository.NotificationRepository
import app.ui.lists.BaseViewModel
import base.combineWith

class NotificationSettingsViewModel : BaseViewModel() {
    /**
     * Backs settings and also acts as the mediator for every repository request, so results reach
     * the companion callbacks only while settings has an active observer.
     */
    private val settingsLiveData = MediatorLiveData<MutableList<NotificationSetting>>()

    private val repo: NotificationRepository by lazy { NotificationRepository() }

    companion object {
        private fun onSettingsResult(model: NotificationSettingsViewModel, result: Resource<List<NotificationSetting>>) {
            // loading stays true only for LOADING; any other status clears it.
            model.loading.value = result.status == Status.LOADING

            if (result.hasData) {
                // updateSettingInList later writes entries into this same list in place.
                model.settingsLiveData.value = result.data as MutableList<NotificationSetting>
            }

            if (result.isError) {
                // Code -200 sets no message here, while onSaveResult maps the same code to
                // no_internet_available.
                if (result.error!!.apiError.code != -200) {
                    model.errorMessage.value = R.string.settings_notification_change_error
                }
            }
        }

        private fun onSaveResult(model: NotificationSettingsViewModel, item: NotificationSetting, result: Resource<Unit>) {
            model.loading.value = result.status == Status.LOADING

            if (result.isSuccess) {
                model.updateSettingInList(item)
            }

            if (result.isError) {
                // The server kept the old value, so the item flipped in toggleEnabled is flipped back.
                item.enabled = !item.enabled
                model.updateSettingInList(item)
                val apiError = result.apiError()!!
                model.errorMessage.value = when (apiError.code) {
                    -200 -> R.string.no_internet_available
                    else -> R.string.settings_notification_change_error
                }
            }
        }

        /**
         * The first match wins. A null or empty list gives NO_INTERNET when the network is
         * unavailable, otherwise NO_DATA. Any non-empty list hides the placeholder.
         */
        private fun computePlaceholderType(model: NotificationSettingsViewModel, list: List<NotificationSetting>?, networkAvailable: Boolean?): PlaceholderType = when {
            networkAvailable == false && list.isNullOrEmpty() -> PlaceholderType.NO_INTERNET
            list.isNullOrEmpty() -> PlaceholderType.NO_DATA
            else -> PlaceholderType.DONT_SHOW
        }
    }

    init {
        loadSettings()
    }

    /** Toggle the enabled-state of [item] and save the new value. */
    fun toggleEnabled(item: NotificationSetting) {
        // The flipped value is the one sent in saveSetting, and onSaveResult undoes this flip if
        // the save fails.
        item.enabled = !item.enabled
        saveSetting(item)
    }

    private fun loadSettings() {
        loading.value = true

        settingsLiveData.addSource(repo.getSettings()) { result -> onSettingsResult(this, result) }
    }

    private fun saveSetting(setting: NotificationSetting) {
        loading.value = true

        // setting.enabled already holds the value after the flip in toggleEnabled.
        settingsLiveData.addSource(repo.updateSetting(setting, setting.enabled)) { result -> onSaveResult(this, setting, result) }
    }

    private fun updateSettingInList(item: NotificationSetting) {
        // Before the first list arrives there is nothing to update.
        val list = settingsLiveData.value ?: return
        // Every entry with a matching id is replaced; for ids [1, 2, 1] and item id 1, positions 0
        // and 2 both change.
        list.indices.forEach { i ->
            if (list[i].id == item.id) {
                list[i] = item
            }
        }
        // Assigning the same list object again still notifies observers of the change.
        settingsLiveData.value = list
    }

    val settings: LiveData<MutableList<NotificationSetting>> = settingsLiveData

    val placeholderType: LiveData<PlaceholderType>
        get() = settingsLiveData.combineWith(networkAvailable) { list, state -> computePlaceholderType(this, list, state) }

    override fun reload() {
        // Repeats the initial load: loading turns on and a fresh repository request is attached.
        loadSettings()
    }
}
