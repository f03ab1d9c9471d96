package network;

/**
 * Receives the outcome of an ApiCall on the main thread.
 */
public interface RequestCallback<T> {
    void onResult(RequestResult<T> result);
}
