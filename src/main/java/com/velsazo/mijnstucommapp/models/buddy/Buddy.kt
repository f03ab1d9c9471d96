package com.velsazo.mijnstucommapp.models.buddy

import java.io.Serializable

/** A buddy a beginner may choose: its id and profile. */
data class Buddy(val id: Int? = null, val profile: BuddyProfile = BuddyProfile()) : Serializable

/** A buddy's profile; attachment is a photo file not yet saved, imageUrl the saved photo. */
data class BuddyProfile(
    var name: String? = null,
    var email: String? = null,
    var telephone: String? = null,
    var education: String? = null,
    var hobbies: String? = null,
    var comments: String? = null,
    var attachment: String? = null,
    var imageUrl: String? = null,
    val deactivated: Boolean? = null
) : Serializable

/** A deactivated buddy is no longer offered and can't change their profile. */
fun BuddyProfile.isInactive() = deactivated == true

/** The fields of a buddy's profile. */
enum class BuddyProfileFields { NAME, EMAIL, TELEPHONE, EDUCATION, HOBBIES, COMMENTS, ATTACHMENT, IMAGE_URL }

/** What a buddy saves of their profile; attachment is the new photo. */
class BuddyProfileRequest(
    val name: String,
    val email: String,
    val telephone: String,
    val education: String,
    val hobbies: String,
    val comments: String,
    var attachment: String?,
    val imageUrl: String?
)
