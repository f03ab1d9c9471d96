package repository;

import android.util.Base64;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.VelsaZoApplication;
import com.velsazo.mijnstucommapp.data.config.ConfigProvider;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfileRequest;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import network.ApiClient;
import network.BuddyApi;
import network.RequestResult;
import preferences.SessionPreferences;
import resource.Resource;

/**
 * Buddies: those a beginner may choose, connecting to one and the one chosen; a buddy's own
 * profile, read and saved with its photo. The settings' "buddy" may switch buddies off.
 */
public class BuddyRepository extends BaseRepository {
    // The buddies are read anew once a profile was saved.
    private boolean stale;
    private Buddy selectedBuddy;

    private static BuddyApi api() {
        return ApiClient.create(BuddyApi.class);
    }

    public LiveData<Resource<List<Buddy>>> loadBuddies(boolean forceReload) {
        MutableLiveData<Resource<List<Buddy>>> buddies = new MutableLiveData<>();
        handleResponseCached(api().getBuddies(), buddies, forceReload || stale);
        stale = false;
        return buddies;
    }

    public boolean isDeactivated() {
        JsonObject settings = ConfigProvider.getSettings().getAsJsonObject("buddy");
        return settings != null && settings.get("deactivated").getAsBoolean();
    }

    /** None to choose: buddies are switched off, or none is active (the backend offers active ones only). */
    public boolean hasNoActiveBuddies(List<Integer> ids) {
        return isDeactivated() || ids == null || ids.isEmpty();
    }

    public LiveData<Resource<Buddy>> connectBuddy(Integer id) {
        return enqueueNetworkCall(api().connect(id));
    }

    public LiveData<Resource<Buddy>> getSelectedBuddy() {
        return enqueueNetworkCall(api().getMyBuddy());
    }

    /** The buddy chosen, as last seen. */
    public void setSelectedBuddy(Buddy buddy) {
        selectedBuddy = buddy;
    }

    /** The buddy's own profile once it arrives; null when the user is no buddy or it can't be had. */
    public Flow<BuddyProfile> getProfile() {
        MutableLiveData<BuddyProfile> profile = new MutableLiveData<>();
        api().getProfile().enqueue(result -> profile.setValue(result.getData()));
        return FlowLiveDataConversions.asFlow(profile);
    }

    /** Saves the profile; a new photo (the attachment's file) goes along as Base64. */
    public void saveProfile(BuddyProfileRequest request, String sessionToken,
            Function1<RequestResult<BuddyProfile>, Unit> onResult) {
        if (request.getAttachment() != null) {
            request.setAttachment(Base64.encodeToString(FilesKt.readBytes(new File(request.getAttachment())), Base64.NO_WRAP));
        }
        api().saveProfile(request, "Bearer " + sessionToken).enqueue(onResult::invoke);
    }

    public String getSessionToken() {
        return new SessionPreferences(VelsaZoApplication.Companion.getAppContext()).getAccessToken();
    }

    public void clearCache() {
        stale = true;
    }
}
