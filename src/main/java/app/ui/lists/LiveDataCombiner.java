/*
 * Builds a MediatorLiveData over two, three or four sources, and calls the combiner on any
 * emission. The combiner always gets the getValue of every source, not just the value that
 * changed. Every named variant below only forwards to one of the three combine methods. As with
 * any MediatorLiveData, the sources are observed only while the result has an active observer.
 */
package app.ui.lists;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Joins LiveData: the result is recomputed from the current values of all sources, null where a
 * source has none yet, whenever any of them changes.
 */
public final class LiveDataCombiner {
    private LiveDataCombiner() {
    }

    public static <A, B, R> LiveData<R> combine(LiveData<A> a, LiveData<B> b, Function2<A, B, R> combiner) {
        MediatorLiveData<R> result = new MediatorLiveData<>();
        // Reads each source's getValue rather than the emitted value, so a source that was never
        // set gives null; with a set to 1 and b unset, the combiner gets (1, null).
        Runnable update = () -> result.setValue(combiner.invoke(a.getValue(), b.getValue()));
        // When the result becomes active, each source that has a value emits once. So with both
        // sources set, the combiner runs twice in a row with the same pair.
        result.addSource(a, value -> update.run());
        result.addSource(b, value -> update.run());
        return result;
    }

    public static <A, B, C, R> LiveData<R> combine(LiveData<A> a, LiveData<B> b, LiveData<C> c,
            Function3<A, B, C, R> combiner) {
        MediatorLiveData<R> result = new MediatorLiveData<>();
        // Same reading of every source as the two-source form, with c added.
        Runnable update = () -> result.setValue(combiner.invoke(a.getValue(), b.getValue(), c.getValue()));
        result.addSource(a, value -> update.run());
        result.addSource(b, value -> update.run());
        result.addSource(c, value -> update.run());
        return result;
    }

    public static <A, B, C, D, R> LiveData<R> combine(LiveData<A> a, LiveData<B> b, LiveData<C> c, LiveData<D> d,
            Function4<A, B, C, D, R> combiner) {
        MediatorLiveData<R> result = new MediatorLiveData<>();
        // Same as above with four sources; with all four set, activation runs the combiner four
        // times.
        Runnable update = () -> result.setValue(combiner.invoke(a.getValue(), b.getValue(), c.getValue(), d.getValue()));
        result.addSource(a, value -> update.run());
        result.addSource(b, value -> update.run());
        result.addSource(c, value -> update.run());
        result.addSource(d, value -> update.run());
        return result;
    }

    public static <A, B, R> LiveData<R> combineTwo(LiveData<A> a, LiveData<B> b, Function2<A, B, R> combiner) {
        return combine(a, b, combiner);
    }

    public static <A, B, R> LiveData<R> combine2(LiveData<A> a, LiveData<B> b, Function2<A, B, R> combiner) {
        return combine(a, b, combiner);
    }

    /**
     * Same as combine; only the result type says the combiner returns a list.
     */
    public static <A, B, R> LiveData<List<R>> combineToList(LiveData<A> a, LiveData<B> b,
            Function2<A, B, List<R>> combiner) {
        return combine(a, b, combiner);
    }

    public static <A, B, C, R> LiveData<R> combineThree(LiveData<A> a, LiveData<B> b, LiveData<C> c,
            Function3<A, B, C, R> combiner) {
        return combine(a, b, c, combiner);
    }

    public static <A, B, C, R> LiveData<R> combine3(LiveData<A> a, LiveData<B> b, LiveData<C> c,
            Function3<A, B, C, R> combiner) {
        return combine(a, b, c, combiner);
    }

    public static <A, B, C, D, R> LiveData<R> combineFour(LiveData<A> a, LiveData<B> b, LiveData<C> c, LiveData<D> d,
            Function4<A, B, C, D, R> combiner) {
        return combine(a, b, c, d, combiner);
    }

    public static <A, B, C, D, R> LiveData<R> combine4(LiveData<A> a, LiveData<B> b, LiveData<C> c, LiveData<D> d,
            Function4<A, B, C, D, R> combiner) {
        return combine(a, b, c, d, combiner);
    }
}
