package testing;

import static org.junit.Assert.fail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.velsazo.mijnstucommapp.data.config.ConfigProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import network.ApiClient;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import di.ServiceLocator;
import resource.Resource;

/**
 * Starts a fresh backend stand-in with its seed data, points the app's setting at it, and waits
 * for the app's answers on the main looper.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static Backend start() {
        try {
            // The shared objects hold the application they were made with, and the settings what
            // earlier tests set: make them anew for this test.
            for (Field shared : new Field[] {ServiceLocator.class.getDeclaredField("instance"),
                    ConfigProvider.class.getDeclaredField("settings")}) {
                shared.setAccessible(true);
                shared.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Backend backend = new Backend();
        try {
            backend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ConfigProvider.getSettings().addProperty("backendUrl", backend.url());
        return backend;
    }

    /**
     * Runs the main looper, its clock going on with the real time, until the condition holds;
     * fails after thirty seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("Timed out waiting");
            }
            ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits until the app has no request under way and has handled the answers. */
    public static void settle() {
        do {
            idleUntil(() -> requestsUnderWay() == 0);
            ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
        } while (requestsUnderWay() > 0);
    }

    private static int requestsUnderWay() {
        try {
            Field retrofit = ApiClient.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            Retrofit client = (Retrofit) retrofit.get(null);
            Dispatcher dispatcher = client == null ? null : ((OkHttpClient) client.callFactory()).dispatcher();
            return dispatcher == null ? 0 : dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first value of liveData that passes until. */
    public static <T> T await(LiveData<T> liveData, Predicate<T> until) {
        AtomicReference<T> seen = new AtomicReference<>();
        Observer<T> observer = value -> {
            if (until.test(value)) {
                seen.compareAndSet(null, value);
            }
        };
        liveData.observeForever(observer);
        idleUntil(() -> seen.get() != null);
        liveData.removeObserver(observer);
        return seen.get();
    }

    /** The answered Resource of a request. */
    public static <T> Resource<T> response(LiveData<Resource<T>> liveData) {
        return await(liveData, resource -> resource != null && !resource.isLoading());
    }
}
