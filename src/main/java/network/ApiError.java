package network;

/**
 * Why a request failed: the HTTP status (-200 when no answer came), the error body, the message and
 * the cause.
 */
public final class ApiError {
    private final int statusCode;
    private final String body;
    private final String message;
    private final Throwable throwable;

    public ApiError(int statusCode, String body, String message, Throwable throwable) {
        this.statusCode = statusCode;
        this.body = body;
        this.message = message;
        this.throwable = throwable;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public int getCode() {
        return statusCode;
    }

    public Throwable getCause() {
        return throwable;
    }

    public ApiError getApiError() {
        return this;
    }

    public String getDetail() {
        return body;
    }

    public String getTitle() {
        return message;
    }

    /** Whether no answer came. */
    public boolean isNetworkError() {
        return statusCode == -200;
    }
}
