/*
 * Wraps a Retrofit Call so that enqueue hands one RequestResult to the callback on the main
 * thread. A successful response carries the body. A non-successful HTTP response carries an
 * ApiError with the status code, the error body text and the message. A transport failure carries
 * an ApiError with code -200 and the throwable.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The call every API method returns: a Retrofit call whose enqueue reports a RequestResult on the
 * main thread.
 */
public final class ApiCall<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Call<T> call;

    ApiCall(Call<T> call) {
        this.call = call;
    }

    public void enqueue(RequestCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Both HTTP outcomes keep the raw OkHttp response; only the failure path below
                // passes null for it.
                RequestResult<T> result = response.isSuccessful()
                        ? new RequestResult<>(response.body(), null, response.raw())
                        : new RequestResult<>(null,
                                new ApiError(response.code(), errorBody(response), response.message(), null), response.raw());
                // Posting to the main looper lets callbacks touch views, whichever thread Retrofit
                // used.
                MAIN.post(() -> callback.onResult(result));
            }

            @Override
            public void onFailure(Call<T> call, Throwable throwable) {
                RequestResult<T> result = new RequestResult<>(null, new ApiError(-200, null, throwable.getMessage(), throwable), null);
                MAIN.post(() -> callback.onResult(result));
            }
        });
    }

    /** The request this call sends, for caching by its URL. */
    public okhttp3.Request request() {
        return call.request();
    }

    private static String errorBody(Response<?> response) {
        try {
            // An error body that cannot be read gives null instead of failing the whole result.
            return response.errorBody() == null ? null : response.errorBody().string();
        } catch (IOException e) {
            return null;
        }
    }
}
