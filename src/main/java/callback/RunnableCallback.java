package callback;

/** A Runnable that tells its handler which of the binding's actions ran. */
public final class RunnableCallback implements Runnable {
    private final RetryHandler handler;
    private final int sourceId;

    public RunnableCallback(RetryHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void run() {
        handler.onRun(sourceId);
    }

    public interface RetryHandler {
        void onRun(int sourceId);
    }
}
