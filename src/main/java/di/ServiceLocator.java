/*
 * Keeps one object per class, built lazily by reflection, and also acts as the ViewModel factory.
 * get returns the cached object or calls newInstance, which picks a constructor and fills each of
 * its parameters through get, so dependencies are built and cached recursively. View models go
 * through newInstance directly and are not cached here. get is synchronized, and its recursive
 * calls re-enter the same lock on the same thread.
 */
package di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velsazo.mijnstucommapp.VelsaZoApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes the app's shared objects, one of each type (repositories, settings providers, helpers),
 * and the view models. A class is made with its constructor that takes a Context, else the one
 * that takes nothing, else its only other one, whose parameters get the one object of each type.
 */
public final class ServiceLocator {
    private static ServiceLocator instance;

    private final Map<Class<?>, Object> services = new HashMap<>();
    private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return newInstance(modelClass);
        }
    };

    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    /** The one object of this type. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            service = newInstance(type);
            services.put(type, service);
        }
        return (T) service;
    }

    @SuppressWarnings("unchecked")
    private <T> T newInstance(Class<T> type) {
        try {
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] parameterTypes = constructor.getParameterTypes();
                // A constructor that takes a single Context comes first and receives the
                // application context.
                if (parameterTypes.length == 1 && parameterTypes[0] == Context.class) {
                    return (T) constructor.newInstance(VelsaZoApplication.Companion.getAppContext());
                }
            }
            Constructor<?> chosen = null;
            for (Constructor<?> constructor : type.getConstructors()) {
                // A later constructor replaces the pick while none is chosen yet or when it takes
                // no parameters, so a no-argument constructor wins over the others; Kotlin's
                // default-argument constructors, marked by DefaultConstructorMarker, are never
                // picked.
                if (chosen == null || constructor.getParameterCount() == 0) {
                    if (!Arrays.asList(constructor.getParameterTypes()).contains(DefaultConstructorMarker.class)) {
                        chosen = constructor;
                    }
                }
            }
            Object[] arguments = new Object[chosen.getParameterCount()];
            for (int i = 0; i < arguments.length; i++) {
                // Each parameter is resolved by its exact declared class, so an interface
                // parameter is built as that interface type.
                arguments[i] = get(chosen.getParameterTypes()[i]);
            }
            return (T) chosen.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including an exception thrown inside a constructor, surface as
            // IllegalStateException with the class name.
            throw new IllegalStateException("Can't make " + type.getName(), e);
        }
    }

    public storage.SubscriptionStore getSubscriptionStore() {
        return get(storage.SubscriptionStore.class);
    }
}
