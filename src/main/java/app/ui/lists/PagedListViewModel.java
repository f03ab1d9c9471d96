package app.ui.lists;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import network.RequestCallback;

/** A list the backend gives a page at a time: loadMore asks for the next page until a page comes short. */
public abstract class PagedListViewModel<T> extends BaseViewModel {
    public static final int PAGE_SIZE = 10;

    public final MutableLiveData<List<T>> items = new MutableLiveData<>(new ArrayList<>());
    private boolean allItemsLoaded;

    protected abstract void loadPage(int offset, int limit, RequestCallback<List<T>> callback);

    public void loadMore() {
        if (allItemsLoaded || Boolean.TRUE.equals(loading.getValue())) {
            return;
        }
        loading.setValue(true);
        loadPage(items.getValue().size(), PAGE_SIZE, page -> {
            if (page.getData() != null) {
                List<T> all = new ArrayList<>(items.getValue());
                all.addAll(page.getData());
                allItemsLoaded = page.getData().size() < PAGE_SIZE;
                items.setValue(all);
            }
            loading.setValue(false);
        });
    }

    public boolean getAllItemsLoaded() {
        return allItemsLoaded;
    }

    /** The loading row's bar: shown while a page loads. */
    public Boolean getProgressBarState() {
        return loading.getValue();
    }
}
