/*
 * Holds the editable state of a buddy profile screen. Loading starts at construction, and each
 * profile the repository flow emits becomes both the saved baseline and the shown value. Every
 * edit publishes a modified copy into profileData, and the derived LiveData values recompute from
 * it. These drive the completeness check, the photo icon and label, and whether saving is offered.
 * Saving sends the current fields and, on success, adopts the returned profile as the new
 * baseline, while photo actions go through a modal dialog whose buttons fire one-shot events or
 * clear the photo.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.master

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.lists.BaseViewModel
import app.ui.lists.ObservableState
import base.combine
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfileFields
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfileRequest
import com.velsazo.mijnstucommapp.models.buddy.isInactive
import dialog.ModalDialogConfig
import java.io.File
import kotlinx.coroutines.launch
import network.RequestResult
import repository.BuddyRepository
import utils.getString
import utils.isValidEmail
import utils.showToast

class BuddyProfileViewModel(
    private val buddyRepository: BuddyRepository
) : BaseViewModel() {

    // Last profile loaded from or saved to the server, used to detect unsaved changes
    private var currentProfile: BuddyProfile? = null
    val cameraEvent = ObservableState<Any?>()
    val attachmentEvent = ObservableState<Any?>()
    val galleryEvent = ObservableState<Any?>()
    val removePhotoEvent = ObservableState<Any?>()
    val dismissEvent = ObservableState<Any?>()
    val saved: MutableLiveData<Boolean> = MutableLiveData(false)
    private val profileData = MutableLiveData<BuddyProfile>()
    val profile: LiveData<BuddyProfile> = profileData
    /**
     * All five text fields must be non-blank, the telephone must have at least 10 characters and
     * the trimmed email must pass isValidEmail. For example, a telephone of "061234567" (9
     * characters) makes this false. The !! follows the blank check, which ends the chain first
     * when telephone is null. Hobbies only needs to be non-empty, so whitespace passes.
     */
    private val isComplete: LiveData<Boolean> = profile.map { buddyProfile ->
        !buddyProfile.name.isNullOrBlank() &&
            !buddyProfile.email.isNullOrBlank() &&
            !buddyProfile.telephone.isNullOrBlank() &&
            buddyProfile.telephone!!.length >= 10 &&
            !buddyProfile.education.isNullOrBlank() &&
            !buddyProfile.hobbies.isNullOrEmpty() &&
            buddyProfile.email.toString().trim().isValidEmail()
    }
    val hasPhoto: LiveData<Boolean> = profile.map { buddyProfile ->
        !buddyProfile.imageUrl.isNullOrBlank() || !buddyProfile.attachment.isNullOrEmpty()
    }
    /**
     * Inactive takes precedence, so an inactive profile shows the warning badge even when it has a
     * photo. The value 0 is used when a photo or attachment exists.
     */
    val addPhotoIconData: LiveData<Int> = profile.map { buddyProfile ->
        if (buddyProfile.isInactive()) {
            R.drawable.ic_badge_warning
        } else if (buddyProfile.imageUrl.isNullOrEmpty() && buddyProfile.attachment.isNullOrEmpty()) {
            R.drawable.ic_add
        } else {
            0
        }
    }
    /**
     * Uses the same precedence as addPhotoIconData: inactive first, then whether there is no image
     * URL and no attachment.
     */
    val photoLabel: LiveData<Int> = profile.map { buddyProfile ->
        if (buddyProfile.isInactive()) {
            R.string.buddy_profile_inactive
        } else if (buddyProfile.imageUrl.isNullOrEmpty() && buddyProfile.attachment.isNullOrEmpty()) {
            R.string.buddy_add_photo
        } else {
            R.string.buddy_edit_photo
        }
    }
    val isActive: LiveData<Boolean> = profile.map { !it.isInactive() }

    // True when the profile is editable, complete and differs from the last loaded or saved one
    val hasChanges: LiveData<Boolean> = combine(
        combine(isActive, isComplete) { isEditable, isCompleted -> isEditable && isCompleted },
        profile
    ) { isEditableAndCompleted, buddyProfile ->
        isEditableAndCompleted && buddyProfile != currentProfile
    }

    init {
        loadProfile()
    }

    /**
     * Works on a copy so the instance held in currentProfile is left as it was. Clearing fields on
     * profile.value in place would also change the baseline, and hasChanges would then stay false.
     */
    private fun removePhoto() {
        val updatedProfile = profile.value?.copy()?.apply {
            attachment = null
            imageUrl = null
        }
        updatedProfile?.let { profileData.value = it }
    }

    private fun loadProfile() {
        isLoading.value = true
        viewModelScope.launch {
            // Every emission ends the loading state and resets the baseline, not just the first
            // one.
            buddyRepository.getProfile().collect { buddyProfile ->
                isLoading.value = false
                updateProfile(buddyProfile)
            }
        }
    }

    /**
     * A null profile still clears the baseline, but the shown profile stays unchanged. hasChanges
     * can then report a difference.
     */
    private fun updateProfile(profile: BuddyProfile?) {
        currentProfile = profile
        if (profile != null) {
            profileData.value = profile
        }
    }

    fun saveProfile() {
        // A null value counts as not complete, so nothing is sent and the loading state is left
        // alone.
        if (isComplete.value == true) {
            isLoading.value = true
            val profile = profileData.value
            // Null text fields are sent as empty strings, while attachment and imageUrl keep null
            // to mean no photo.
            val request = BuddyProfileRequest(
                name = profile?.name ?: "",
                email = profileData.value?.email ?: "",
                telephone = profileData.value?.telephone ?: "",
                education = profileData.value?.education ?: "",
                hobbies = profileData.value?.hobbies ?: "",
                comments = profileData.value?.comments ?: "",
                attachment = profileData.value?.attachment,
                imageUrl = profileData.value?.imageUrl
            )
            // Success needs both no error and non-null data. The returned profile becomes the
            // baseline and shown value, so hasChanges turns false. Any other result, including a
            // null result, only ends loading and shows the error toast.
            val onResult = { result: RequestResult<BuddyProfile>? ->
                if (result?.error == null && result?.data != null) {
                    isLoading.value = false
                    saved.value = true
                    updateProfile(result.data)
                    buddyRepository.clearCache()
                    showToast(message = getString(R.string.buddy_profile_toast_successfully_added))
                } else {
                    isLoading.value = false
                    showToast(message = getString(R.string.buddy_profile_toast_error_profile))
                }
            }
            buddyRepository.saveProfile(request, buddyRepository.getSessionToken(), onResult)
        }
    }

    /**
     * Opens the photo options dialog (camera, gallery and, when a photo is present, remove photo).
     */
    fun showPhotoDialog() {
        val config = ModalDialogConfig().apply {
            title = R.string.buddy_profile_overlay_attachment_dialog_title
            description = R.string.buddy_profile_overlay_attachment_dialog_description
            firstButton = R.string.buddy_profile_use_camera
            firstAction = { cameraEvent.trigger() }
            secondButton = R.string.buddy_profile_use_gallery
            secondAction = { galleryEvent.trigger() }
            // hasPhoto is read once, when the dialog is built, so the remove option reflects the
            // photo state at opening time.
            if (hasPhoto.value == true) {
                thirdButton = R.string.buddy_profile_remove_photo
                thirdAction = { removePhoto() }
            }
        }
        openScreen(R.id.ModalDialog, false, "modal_dialog", config)
    }

    /**
     * Updates the field in the in-memory [BuddyProfile] for the given [BuddyProfileFields] with the
     * provided [text]. Call [saveProfile] to send the data to the API.
     */
    fun updateField(text: CharSequence, buddyProfileField: BuddyProfileFields) {
        // Before a profile has loaded the copy is null, so the edit is dropped; typing a name at
        // that point changes nothing.
        val updatedProfile = profile.value?.copy()
        when (buddyProfileField) {
            BuddyProfileFields.NAME -> updatedProfile?.name = text.toString()
            BuddyProfileFields.EMAIL -> updatedProfile?.email = text.toString()
            BuddyProfileFields.TELEPHONE -> updatedProfile?.telephone = text.toString()
            BuddyProfileFields.EDUCATION -> updatedProfile?.education = text.toString()
            BuddyProfileFields.HOBBIES -> updatedProfile?.hobbies = text.toString()
            BuddyProfileFields.COMMENTS -> updatedProfile?.comments = text.toString()
            BuddyProfileFields.ATTACHMENT -> updatedProfile?.attachment = text.toString()
            BuddyProfileFields.IMAGE_URL -> updatedProfile?.imageUrl = text.toString()
            else -> {}
        }
        updatedProfile?.let { profileData.value = it }
    }

    fun attachPhoto(file: File) {
        val updatedProfile = profile.value?.copy()
        updatedProfile?.let {
            // Stores the file path as the attachment and keeps any imageUrl, so hasPhoto becomes
            // true. The change counts against the baseline.
            it.attachment = file.absolutePath
            profileData.value = it
        }
    }

    fun onCameraPermissionDenied() {
        // message takes a string resource id, not text.
        message.value = R.string.student_support_report_issue_camera_permission_not_granted
    }

    fun onRemovePhotoClick() {
        removePhotoEvent.trigger()
    }

    fun onAttachmentClick() {
        attachmentEvent.trigger()
    }

    fun onNoCameraAvailable() {
        message.value = R.string.student_support_report_issue_has_no_camera
    }

    fun onStoragePermissionDenied() {
        message.value = R.string.student_support_report_issue_storage_permission_not_granted
    }

    fun onDismissClick() {
        dismissEvent.trigger()
    }
}
