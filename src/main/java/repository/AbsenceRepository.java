/*
 * Wraps two absence endpoints. One fetches the absence reports for today's UTC date. The other
 * posts a fixed description text read from app resources. Each method hands its call to an
 * inherited helper and returns the LiveData of Resource that the helper works with.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.absence.AbsenceReport;

import resource.Resource;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import utils.ResourceUtils;

/**
 * Repository for all absence back-end calls
 */

public final class AbsenceRepository extends BaseRepository {

    public final MutableLiveData<Resource<List<AbsenceReport>>> fetchAbsenceReports() {
        // The date is taken in UTC, not the device zone, so near midnight it can be a different
        // calendar day from the local one. The pattern gives a four-digit year, month and day,
        // zero-padded and joined by hyphens.
        String today = DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTime.now(DateTimeZone.UTC));
        return enqueueNetworkCall(getApi().getAbsenceReport(today));
    }

    public final MutableLiveData<Resource<Void>> postDescription() {
        MutableLiveData<Resource<Void>> result = new MutableLiveData<>();
        JsonObject jsonDescription = new JsonObject();
        // The body is a one-property JSON object whose text comes from a string resource rather
        // than from the caller.
        jsonDescription.addProperty("description", ResourceUtils.getString(R.string.absence_api_description));

        handleResponse(getApi().postAbsenceDescription(jsonDescription), result);

        return result;
    }
}
