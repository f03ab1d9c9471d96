package com.velsazo.mijnstucommapp.models.fields

import android.util.Patterns
import utils.EmailValidator

/** The form fields that are checked. */
enum class Fields { PHONE_NUMBER, EMAIL, APPOINTMENT_PREFERENCE }

/** A field's text with the messages for a missing and for an invalid value. */
class ValidField(value: CharSequence?, val requiredMessageId: Int, val validationMessageId: Int? = null, val field: Fields) {
    val value: String = value?.toString().orEmpty()

    /** The message for what is wrong with the value, or null when it is fine. */
    fun validate(): Int? = when {
        value.isBlank() -> requiredMessageId
        validationMessageId != null && !isValid() -> validationMessageId
        else -> null
    }

    private fun isValid() = when (field) {
        Fields.PHONE_NUMBER -> value.length >= 10 && Patterns.PHONE.matcher(value).matches()
        Fields.EMAIL -> EmailValidator.isValid(value)
        else -> true
    }
}
