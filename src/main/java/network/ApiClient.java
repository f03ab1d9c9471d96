/*
 * Builds one Retrofit instance for the backend URL from ConfigProvider and rebuilds it whenever
 * that URL changes, then creates service proxies from it. Its OkHttp client adds a Bearer token
 * from SessionPreferences to each request that lacks an Authorization header. The call adapter
 * factory lets service methods return ApiCall, so their results arrive as RequestResult on the
 * main thread.
 */
package network;

import com.velsazo.mijnstucommapp.VelsaZoApplication;
import com.velsazo.mijnstucommapp.data.config.ConfigProvider;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import preferences.SessionPreferences;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the API services on Retrofit against the backend URL of the bundled settings. Requests
 * without an Authorization header of their own carry the saved access token.
 */
public final class ApiClient {
    private static Retrofit retrofit;
    private static String retrofitUrl;

    private ApiClient() {
    }

    public static synchronized <S> S create(Class<S> service) {
        String url = ConfigProvider.getBackendUrl();
        // The URL is read on every create, so services created after a change use the new backend,
        // while those created earlier keep the old instance.
        if (retrofit == null || !url.equals(retrofitUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient.Builder().addInterceptor(ApiClient::authorize).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new ApiCallAdapterFactory())
                    .build();
            retrofitUrl = url;
        }
        return retrofit.create(service);
    }

    private static okhttp3.Response authorize(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The token is read again for each request, so a new login applies without rebuilding the
        // client.
        String token = new SessionPreferences(VelsaZoApplication.Companion.getAppContext()).getAccessToken();
        // A header the service method set itself is kept, and an empty token adds none.
        if (request.header("Authorization") == null && !token.isEmpty()) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }

    /** Lets service methods return ApiCall<T>. */
    private static final class ApiCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != ApiCall.class) {
                // Returning null lets Retrofit try other adapters for return types other than
                // ApiCall.
                return null;
            }
            // For ApiCall<User> this gives User, the type the Gson converter decodes.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call);
                }
            };
        }
    }
}
