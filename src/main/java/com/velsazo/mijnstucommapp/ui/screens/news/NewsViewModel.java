package com.velsazo.mijnstucommapp.ui.screens.news;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.news.News;

import java.util.List;

import app.ui.lists.PagedListViewModel;
import network.RequestCallback;
import repository.DetailItem;

/** The news list: the news a page at a time; a tap opens the item. */
public class NewsViewModel extends PagedListViewModel<News> {
    private final DetailItem repository;

    public NewsViewModel(DetailItem repository) {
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
