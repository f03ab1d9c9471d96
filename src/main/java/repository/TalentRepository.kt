package repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsazo.mijnstucommapp.models.talent.Match
import com.velsazo.mijnstucommapp.models.talent.Profile
import com.velsazo.mijnstucommapp.models.talent.VacancyContact
import network.ApiClient
import network.RequestCallback
import network.RequestResult
import network.TalentApi
import preferences.SessionPreferences
import resource.Resource

/**
 * The student's talent profile, kept on the device by its id once stored on the backend, its
 * matches, and the contact requests for them.
 */
class TalentRepository(private val context: Context) : BaseRepository() {
    private val preferences = context.getSharedPreferences("talent", Context.MODE_PRIVATE)
    private val api get() = ApiClient.create(TalentApi::class.java)

    val token: String? get() = SessionPreferences(context).accessToken

    fun getProfileId(): String? = preferences.getString(PROFILE_ID, null)

    fun hasProfile() = getProfileId() != null

    fun clearProfile() = preferences.edit().remove(PROFILE_ID).apply()

    /** The interests a profile can hold. */
    fun fetchInterests(): LiveData<Resource<List<String>>> = enqueueNetworkCall(api.getInterests())

    /** Stores a profile of the interests on the backend, and then its id here. */
    fun saveProfile(interests: List<String>, callback: RequestCallback<Profile>) =
        api.postProfile(Profile(interests)).enqueue { result ->
            result.data?.id?.let { preferences.edit().putString(PROFILE_ID, it).apply() }
            callback.onResult(result)
        }

    /** The matches last loaded for the profile unless reload; a missing profile has none on the backend. */
    fun fetchMatches(profileId: String?, reload: Boolean): LiveData<Resource<List<Match>>> =
        MutableLiveData<Resource<List<Match>>>().also { handleResponseCached(api.getMatches(profileId.orEmpty()), it, reload) }

    /** Deletes the profile on the backend and then here. */
    fun deleteTalentProfile(profileId: String?, callback: RequestCallback<Void>) =
        api.deleteProfile(profileId.orEmpty()).enqueue { result ->
            if (result.error == null) clearProfile()
            callback.onResult(result)
        }

    fun postContact(authToken: String?, matchId: Int, contact: VacancyContact, callback: (RequestResult<*>?) -> Unit) =
        api.postContact("Bearer $authToken", matchId, contact).enqueue { callback(it) }

    companion object {
        const val PROFILE_ID = "profile_id"
    }
}
