/*
 * Supplies news pages to the shared paged-list base class, which calls loadPage with an offset and
 * limit and gets the repository's result back through the callback; the screen asks whether the
 * end is reached and which item to open.
 */
package com.velsazo.mijnstucommapp.ui.screens.news;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.news.News;

import java.util.List;

import app.ui.lists.PagedListViewModel;
import network.RequestCallback;
import repository.DashboardRepository;

/** The news list: the news a page at a time; a tap opens the item. */
public class NewsViewModel extends PagedListViewModel<News> {
    private final DashboardRepository repository;

    public NewsViewModel(DashboardRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void loadPage(int offset, int limit, RequestCallback<List<News>> callback) {
        repository.loadNews(offset, limit, callback);
    }

    public boolean hasLoadedAllItems() {
        return getAllItemsLoaded();
    }

    public void openNewsDetail(News news) {
        navigate(R.id.NewsDetail, false, "news", news);
    }
}
