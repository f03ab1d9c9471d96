package network;

import okhttp3.Response;

/**
 * The outcome of one request: the parsed body, or the error, and the raw response when one came.
 */
public final class RequestResult<T> {
    private final T data;
    private final ApiError error;
    private final Response response;

    public RequestResult(T data, ApiError error, Response response) {
        this.data = data;
        this.error = error;
        this.response = response;
    }

    public T getData() {
        return data;
    }

    public ApiError getError() {
        return error;
    }

    public Response getResponse() {
        return response;
    }

    // As the talent screens read the outcome: getStatus().isSuccessful() and getApiError().
    public RequestResult<T> getStatus() {
        return this;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public ApiError getApiError() {
        return error;
    }
}
