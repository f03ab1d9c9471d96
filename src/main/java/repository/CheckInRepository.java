/*
 * Each check-in call is wrapped in enqueueNetworkCall and returned as LiveData for a screen to
 * observe. All three calls answer with the same list of space registrations, so a screen can show
 * what check-in or check-out returns the same way it shows what getSpaces returns.
 */
package repository;

import androidx.lifecycle.LiveData;

import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;

import java.util.List;

import network.ApiClient;
import network.CheckInApi;
import resource.Resource;

/** The check-in spaces with the user's registrations, and checking in and out there. */
public final class CheckInRepository extends BaseRepository {

    /**
     * ApiClient.create is called for every request; no client is kept in a field.
     */
    private static CheckInApi api() {
        return ApiClient.create(CheckInApi.class);
    }

    public LiveData<Resource<List<SpaceRegistration>>> getSpaces() {
        return enqueueNetworkCall(api().getSpaces());
    }

    public LiveData<Resource<List<SpaceRegistration>>> checkIn(String spaceId) {
        // The space is chosen only by its id; the answer is the registration list, not a single
        // registration.
        return enqueueNetworkCall(api().checkIn(spaceId));
    }

    public LiveData<Resource<List<SpaceRegistration>>> checkOut(String spaceId) {
        return enqueueNetworkCall(api().checkOut(spaceId));
    }
}
