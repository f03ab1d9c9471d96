package app.ui.lists;

import androidx.lifecycle.MediatorLiveData;

/**
 * A LiveData a view model sets and its screen observes: a state, or an event fired with call().
 */
public class ObservableState<T> extends MediatorLiveData<T> {

    public ObservableState() {
    }

    public ObservableState(T value) {
        super();
        setValue(value);
    }

    /** Fires again with the current value, null when none was set. */
    public void call() {
        setValue(getValue());
    }

    public void trigger() {
        call();
    }

    public void notifyChanged() {
        call();
    }

    public void emit(T value) {
        setValue(value);
    }
}
