/*
 * Holds the state of the contact-me form and posts the chosen contact for a match. A single
 * VacancyContact LiveData is the draft. Selecting a contact type rebuilds its Contact from
 * phoneNumber or email, while updateContact changes only its data or appointment preference.
 * submitEnabled combines the draft with the share-data opt-in and the selected type index, and
 * reruns isSubmittable on each change. submit needs setMatch to have been called first; it posts
 * through the repository, and onSubmitCallback turns the result into loading state, an error, or a
 * confirmation dialog that closes the screen.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.ui.lists.BaseViewModel
import app.ui.lists.LiveDataCombiner
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTalent
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType
import com.velsazo.mijnstucommapp.models.fields.Fields
import com.velsazo.mijnstucommapp.models.fields.ValidField
import com.velsazo.mijnstucommapp.models.talent.AppointmentPreference
import com.velsazo.mijnstucommapp.models.talent.Contact
import com.velsazo.mijnstucommapp.models.talent.ContactTypes
import com.velsazo.mijnstucommapp.models.talent.IDName
import com.velsazo.mijnstucommapp.models.talent.Match
import com.velsazo.mijnstucommapp.models.talent.VacancyContact
import dialog.ModalDialogConfig
import network.RequestResult
import repository.TalentRepository
import utils.EmailValidator

class TalentContactMeViewModel(private val talentRepository: TalentRepository) : BaseViewModel() {
    /**
     * Set from the activity through setMatch; submit reads its id.
     */
    private var match: Match? = null
    @JvmField
    val phoneNumber = MutableLiveData<String>()
    @JvmField
    val email = MutableLiveData<String>()

    @JvmField
    val optInShareData = MutableLiveData<Boolean>()
    val shouldShowOptInShareData: Boolean
        get() = configProvider.shouldShowToggleOptInShareData()

    /**
     * Must stay above appointmentPreferences, because property initializers run top to bottom and
     * that list is read from this provider.
     */
    private val configProvider = ConfigProviderTalent()
    val appointmentPreferences: List<String> = configProvider.appointmentPreferences

    /**
     * Starts as an UNKNOWN contact type with no appointment preference, so the value is never
     * null. isSubmittable still rejects it until a type is chosen.
     */
    private val vacancyContact: MutableLiveData<VacancyContact> =
        MutableLiveData(VacancyContact(Contact(IDName(ContactTypes.UNKNOWN.value, ContactTypes.UNKNOWN.name)), null))
    /**
     * -1 means no type is chosen. Otherwise the value is an index into
     * configProvider.contactTypes, matching the companion constants.
     */
    val selectedContactType = MutableLiveData(-1)
    val message = MutableLiveData<String>()
    val selectedAppointmentPreference = MutableLiveData<String>()

    // A new combined LiveData is created on every access. The selected type is a source too,
    // since isSubmittable reads it.
    val submitEnabled: LiveData<Boolean>
        get() = LiveDataCombiner.combine(
            vacancyContact, optInShareData, selectedContactType
        ) { contact: VacancyContact?, shareData: Boolean?, _: Int? ->

            isSubmittable(contact, shareData)
        }

    private fun isSubmittable(contact: VacancyContact?, shareData: Boolean?): Boolean {
        // When the opt-in toggle is shown, shareData must be exactly true, so null counts as
        // unchecked. When the toggle is hidden, the opt-in is ignored.
        val isShareDataChecked = if (configProvider.shouldShowToggleOptInShareData()) {
            shareData == true
        } else {
            true
        }
        // Example: type index 1 with data 0612345678 (10 chars) and an appointment preference
        // gives true, while 061234567 (9 chars) gives false. WhatsApp (3) skips the preference
        // check. Any other index, including -1 and 0, gives false.
        val isContactValid = contact?.contact?.data.let { contactData ->

            if (contact == null) false
            else if (selectedContactType.value == PHONE_CONTACT_TYPE_WHATS_APP_ID && !contactData.isNullOrBlank() && contactData.length >= 10) {
                true
            } else if (selectedContactType.value == PHONE_CONTACT_TYPE_PHONE_ID && !contactData.isNullOrBlank() && contactData.length >= 10 && contact.appointmentPreference != null) {
                true
            } else if (selectedContactType.value == PHONE_CONTACT_TYPE_EMAIL_ID && !contactData.isNullOrBlank() && EmailValidator.isValid(
                    contactData
                )

            ) {
                true
            } else false
        }
        return isShareDataChecked && isContactValid
    }

    /**
     * A null result is ignored. A result that is neither successful nor carries an error, such as
     * an in-progress status, turns loading on; success and error both turn it off.
     */
    private val onSubmitCallback: (RequestResult<*>?) -> Unit = { requestResultApp ->
        when {
            requestResultApp == null -> {}
            requestResultApp.status.isSuccessful -> {
                showCallMePopup()
                isLoading.value = false
            }
            requestResultApp.error != null ->{
                errorMessage.value = R.string.error_occurred
                isLoading.value = false
            }
            else -> isLoading.value = true
        }
    }

    /**
     * The dialog is not cancelable, so the only way out is the OK button, which closes the screen.
     */
    private fun showCallMePopup() {
        val dialogConfig = ModalDialogConfig().apply {
            titleRes = R.string.talent_detail_call_me_pop_up_title
            messageRes = R.string.talent_detail_call_me_pop_up_text
            positiveButtonRes = R.string.dialog_ok
            onPositiveClick = this@TalentContactMeViewModel::onCallMeDialogConfirmed
            cancelable = false
        }
        showDialog(R.id.ModalDialog, false, MODAL_DIALOG_TAG, dialogConfig)
    }

    private fun onCallMeDialogConfirmed() {
        closeScreen()
    }

    /**
     * Maps each match contact type id to the configured name at that index. Ids beyond the list
     * become empty strings and are filtered out, so empty configured names vanish too. Example:
     * configured [a, b, c, d] and ids 1, 3, 7 give [b, d]. A null match or null contactTypes gives
     * an empty list.
     */
    fun getContactTypesForMatch(match: Match?): List<String> {
        val talentContactTypes = configProvider.contactTypes
        val matchContactTypes = match?.contactTypes

        return (match?.let {
            matchContactTypes?.map { idName ->
                if (idName.id < talentContactTypes.size) talentContactTypes[idName.id] else ""
            }?.filterNot { it.isEmpty() }
        }) ?: emptyList()
    }

    /**
     * Phone and email only replace the contact data and keep its type. Fields other than these
     * three are ignored.
     */
    fun updateContact(validField: ValidField) {
        val value = validField.value
        when (validField.field) {

            Fields.PHONE_NUMBER -> {
                val contact = vacancyContact.value
                vacancyContact.value = contact?.copy(contact = contact.contact.copy(data = value))
            }
            Fields.EMAIL -> {
                val contact = vacancyContact.value
                vacancyContact.value = contact?.copy(contact = contact.contact.copy(data = value.trim()))
            }
            Fields.APPOINTMENT_PREFERENCE -> {
                // indexOf gives -1 when the value is not a configured preference, and that index
                // is passed on unchanged.
                val indexOf = configProvider.appointmentPreferences.indexOf(value)
                val contact = vacancyContact.value
                vacancyContact.value = contact?.copy(
                    appointmentPreference = AppointmentPreference.getTalentIDNameById(indexOf)
                )
            }
            else -> {}
        }
    }

    fun onContactTypeSelected(contactTypeName: String?) {
        // The name's position in the configured list decides the type. It is stored before the
        // draft changes, so isSubmittable sees the new type when the contact update fires.
        val indexOf = configProvider.contactTypes.indexOf(contactTypeName)
        selectedContactType.value = indexOf
        val contact = vacancyContact.value
        when (indexOf) {
            PHONE_CONTACT_TYPE_PHONE_ID -> {
                // The preference comes from selectedAppointmentPreference, not from the one
                // updateContact stored.
                val preferencesIndex = appointmentPreferences.indexOf(selectedAppointmentPreference.value)

                vacancyContact.value = contact?.copy(
                    contact = Contact(
                        type = IDName(ContactTypes.PHONE.value, ContactTypes.PHONE.name),
                        data = phoneNumber.value
                    ),
                    appointmentPreference = AppointmentPreference.getTalentIDNameById(preferencesIndex)
                )
            }
            PHONE_CONTACT_TYPE_EMAIL_ID -> {
                // copy keeps any earlier appointment preference; submit drops it for non-phone
                // types.
                vacancyContact.value = contact?.copy(
                    contact = Contact(
                        type = IDName(ContactTypes.EMAIL.value, ContactTypes.EMAIL.name),
                        data = email.value
                    )
                )
            }
            PHONE_CONTACT_TYPE_WHATS_APP_ID -> {
                vacancyContact.value = contact?.copy(
                    contact = Contact(
                        type = IDName(ContactTypes.WHATS_APP.value, ContactTypes.WHATS_APP.name),
                        data = phoneNumber.value
                    )
                )
            }
            else -> {
                // Unknown names and index 0 reset the selection but leave the draft as it was.
                selectedContactType.value = -1
            }
        }
    }

    fun submit() {
        // Only an explicit false blocks the submit; a null connectivity value lets it go on.
        if (isInternetAvailable.value == false) {
            errorMessage.value = R.string.talent_internet_required_to_submit_form
            return
        }
        isLoading.value = true
        // Never null here, because vacancyContact starts with a value and updates only copy it.
        val vacancyContact = this.vacancyContact.value!!
        // Only phone contacts keep the appointment preference
        val contact = if (vacancyContact.contact.type?.id == ContactTypes.PHONE.value) {
            vacancyContact.copy()
        } else {
            vacancyContact.copy(appointmentPreference = null)
        }
        // setMatch must have been called with a match that has an id; otherwise the !! calls throw
        // before anything is posted.
        talentRepository.postContact(
            authToken = talentRepository.token,
            match!!.id!!,
            contact,
            onSubmitCallback
        )
    }

    /**
     * Returns a new mapped LiveData on each call. A null connectivity value maps to DONT_SHOW.
     */
    fun getPlaceholderType(): LiveData<PlaceholderType> =
        Transformations.map(isInternetAvailable) { if (it == false) PlaceholderType.NO_INTERNET else PlaceholderType.DONT_SHOW }

    fun setOptInShareData(value: Boolean) {
        optInShareData.value = value
    }
    fun setMatch(match: Match?) {
        this.match = match
    }

    companion object {
        // Indexes of the configured contact types
        private const val PHONE_CONTACT_TYPE_PHONE_ID = 1
        private const val PHONE_CONTACT_TYPE_EMAIL_ID = 2
        private const val PHONE_CONTACT_TYPE_WHATS_APP_ID = 3

        /**
         * Tag passed to showDialog for the confirmation popup.
         */
        private const val MODAL_DIALOG_TAG = "modal_dialog"
    }

}
