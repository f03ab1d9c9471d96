/*
 * Retrofit interface for login, device registration, backend version, user info and absence; each
 * method returns an ApiCall the caller enqueues.
 */
package network;

import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.models.absence.AbsenceReport;
import com.velsazo.mijnstucommapp.models.authentication.BackendVersion;
import com.velsazo.mijnstucommapp.models.authentication.Login;
import com.velsazo.mijnstucommapp.models.authentication.UserInfo;
import com.velsazo.mijnstucommapp.models.device.Device;
import com.velsazo.mijnstucommapp.models.requestmodels.DeviceRequestModel;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's account and absence calls.
 */
public interface VelsazoApi {

    /**
     * login and loginExternal take the same header and device body and differ only in path, so the
     * caller chooses by login kind.
     */
    @POST("api/login")
    ApiCall<Login> login(@Header("Authorization") String authorization, @Body DeviceRequestModel device);

    @POST("api/login/external")
    ApiCall<Login> loginExternal(@Header("Authorization") String authorization, @Body DeviceRequestModel device);

    /**
     * Unlike the two login calls, this one takes no Authorization parameter.
     */
    @POST("api/devices")
    ApiCall<Device> registerDevice(@Body DeviceRequestModel device);

    @GET("api/version")
    ApiCall<BackendVersion> getBackendVersion();

    @GET("api/userinfo")
    ApiCall<UserInfo> getUserInfo();

    /**
     * The date goes into the query string in whatever format the caller gives it.
     */
    @GET("api/absence")
    ApiCall<List<AbsenceReport>> getAbsenceReport(@Query("date") String date);

    /**
     * The caller builds the JsonObject, and no answer body is read.
     */
    @POST("api/absence")
    ApiCall<Void> postAbsenceDescription(@Body JsonObject description);
}
