/*
 * Shows a form where a talent picks how to be contacted about a match: contact type, phone with
 * appointment preference, a second phone, and email. The match comes from the launching intent's
 * extras and goes both to the view model's contact type list and to setMatch. Each input is
 * validated only when it loses focus, its error is shown on its layout, and the field is then
 * pushed to updateContact. Values emitted on the view model's message LiveData are fed back into
 * onContactTypeSelected, so that LiveData drives the selected contact type.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.BaseViewModelActivity
import com.google.android.material.textfield.TextInputEditText
import app.ui.databinding.TalentDetailContactMeBinding
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.models.fields.Fields
import com.velsazo.mijnstucommapp.models.fields.ValidField
import com.velsazo.mijnstucommapp.models.talent.Match
import dagger.hilt.android.AndroidEntryPoint
import utils.setTransparentHeader

@AndroidEntryPoint
class TalentContactMeActivity : BaseViewModelActivity<TalentDetailContactMeBinding, TalentContactMeViewModel>() {

    override fun getLayoutId() = R.layout.talent_detail_contact_me_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding.tilContactType.editText as? AutoCompleteTextView)?.setAdapter(
            ArrayAdapter(
                this,
                R.layout.dropdown_list_item,
                viewModel.getContactTypesForMatch(getTalentMatch())
            )
        )
        (binding.includePhone.tilAppointmentPreference.editText as? AutoCompleteTextView)?.setAdapter(
            ArrayAdapter(this, R.layout.dropdown_list_item, viewModel.appointmentPreferences)
        )

        binding.nsvwthTalentDetailNestedScrollview.setTransparentHeader(this)

        // The match is stored for submit, which needs its id.
        viewModel.setMatch(getTalentMatch())

        observeMessages()
        setupFocusListeners()
    }

    // Fields are validated and pushed to the view model when they lose focus
    private fun setupFocusListeners() {
        binding.includePhone.etPhone.setOnFocusChangeListener { view, hasFocus ->
            onPhoneFocusChanged(view, hasFocus)
        }
        binding.includePhone.actvAppointmentPreference.setOnFocusChangeListener { view, hasFocus ->
            onAppointmentFocusChanged(view, hasFocus)
        }
        // The second phone input also writes Fields.PHONE_NUMBER, so whichever phone input loses
        // focus last sets the contact data.
        binding.includeSecondPhone.etPhone.setOnFocusChangeListener { view, hasFocus ->
            onSecondPhoneFocusChanged(view, hasFocus)
        }
        binding.includeEmail.etEmail.setOnFocusChangeListener { view, hasFocus ->
            onEmailFocusChanged(view, hasFocus)
        }
    }

    /**
     * Runs only on focus loss. validate yields a message resource id or null, and
     * resolveStringOrNull turns that into the layout's error, so a valid value clears it. The
     * field is pushed to the view model even when invalid, and isSubmittable decides afterwards
     * whether submit is enabled.
     */
    private fun onPhoneFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val field = ValidField(
                value = (view as TextInputEditText).editableText,
                requiredMessageId = R.string.talent_detail_contact_telephone_required,
                validationMessageId = R.string.talent_detail_contact_telephone_invalid,
                field = Fields.PHONE_NUMBER
            )
            binding.includePhone.tilPhone.error = resolveStringOrNull(field.validate())
            viewModel.updateContact(field)
        }
    }

    private fun onAppointmentFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // Only a required message is given here, with no validation message, unlike the phone
            // and email fields.
            val field = ValidField(
                value = (view as AutoCompleteTextView).editableText,
                requiredMessageId = R.string.talent_detail_contact_appointment_preference_required,
                field = Fields.APPOINTMENT_PREFERENCE
            )
            binding.includePhone.tilAppointmentPreference.error = resolveStringOrNull(field.validate())
            viewModel.updateContact(field)
        }
    }

    private fun onSecondPhoneFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val field = ValidField(
                value = (view as TextInputEditText).editableText,
                requiredMessageId = R.string.talent_detail_contact_telephone_required,
                validationMessageId = R.string.talent_detail_contact_telephone_invalid,
                field = Fields.PHONE_NUMBER
            )
            binding.includeSecondPhone.tilPhone.error = resolveStringOrNull(field.validate())
            viewModel.updateContact(field)
        }
    }

    private fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // The view model trims the email before storing it, so surrounding spaces do not reach
            // the submitted contact.
            val field = ValidField(
                value = (view as TextInputEditText).editableText,
                requiredMessageId = R.string.buddy_profile_email_required,
                validationMessageId = R.string.buddy_profile_email_invalid,
                field = Fields.EMAIL
            )
            binding.includeEmail.tilEmail.error = resolveStringOrNull(field.validate())
            viewModel.updateContact(field)
        }
    }

    /**
     * A null id maps to null, which clears the layout's error. Any other id is resolved as a
     * string resource.
     */
    private fun resolveStringOrNull(id: Int?) = id?.let { getString(it) }

    /**
     * The observer is bound to this activity's lifecycle, so emissions are delivered only while it
     * is active.
     */
    private fun observeMessages() = viewModel.message.observe(this, ::showMessage)

    /**
     * The received string is treated as a contact type name. A name that is not in the configured
     * list resets the selection to -1.
     */
    private fun showMessage(messageResId: String) = viewModel.onContactTypeSelected(messageResId)

    // Returns null without extras; with extras the match is required
    fun getTalentMatch(): Match? = intent?.extras?.let { it.getSerializable(TALENT_MATCH) as Match }

    companion object {
        /**
         * Extras key under which the launching intent stores the serialized Match.
         */
        const val TALENT_MATCH = "TALENT_MATCH"
    }
}
