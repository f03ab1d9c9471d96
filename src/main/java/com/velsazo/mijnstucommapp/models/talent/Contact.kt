package com.velsazo.mijnstucommapp.models.talent

import com.velsazo.mijnstucommapp.data.config.ConfigProviderTalent
import java.io.Serializable

/** An id with its name, as the backend names a contact type or an appointment preference. */
data class IDName(val id: Int, val name: String) : Serializable

/** How the student wants to be contacted: the type and the number or address. */
data class Contact(val type: IDName?, val data: String? = null)

/** A contact request for a match: the contact and, for a call, the part of the day preferred. */
data class VacancyContact(val contact: Contact, val appointmentPreference: IDName?)

/** A talent profile: the interests the student chose, and the id the backend gives it once stored. */
data class Profile(val interests: List<String>, val id: String? = null)

/** The contact types, by their index in the configured contact types. */
enum class ContactTypes(val value: Int) {
    UNKNOWN(0), PHONE(1), EMAIL(2), WHATS_APP(3)
}

/** The appointment preferences are the configured ones, by index. */
object AppointmentPreference {
    fun getTalentIDNameById(id: Int): IDName? =
        ConfigProviderTalent().appointmentPreferences.getOrNull(id)?.let { IDName(id, it) }
}
