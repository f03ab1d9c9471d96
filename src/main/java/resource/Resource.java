package resource;

import com.velsazo.mijnstucommapp.models.enums.Status;

import network.ApiError;
import network.RequestResult;

/**
 * A request's state as a screen sees it: loading, with the data known so far, or answered with the
 * request's result.
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final RequestResult<T> result;

    public Resource(Status status, T data, RequestResult<T> result) {
        this.status = status;
        this.data = data;
        this.result = result;
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> response(RequestResult<T> result) {
        return new Resource<>(Status.RESPONSE, result.getData(), result);
    }

    public boolean isLoading() {
        return status == Status.LOADING;
    }

    public boolean isSuccess() {
        return status == Status.RESPONSE && result.getError() == null;
    }

    public boolean isError() {
        return status == Status.RESPONSE && result.getError() != null;
    }

    public T getData() {
        return data;
    }

    public boolean hasData() {
        return data != null;
    }

    public ApiError getError() {
        return result == null ? null : result.getError();
    }

    /** Whether the request failed, so that what is shown is what was had before. */
    public boolean isCached() {
        return isError();
    }

    // The names the timetable's view models use.
    public boolean isSuccessful() {
        return isSuccess();
    }

    public boolean isComplete() {
        return isSuccess();
    }

    public boolean hasError() {
        return isError();
    }

    // As Kotlin reads them: the property hasData, and apiError().
    public boolean getHasData() {
        return hasData();
    }

    public ApiError apiError() {
        return getError();
    }
}
