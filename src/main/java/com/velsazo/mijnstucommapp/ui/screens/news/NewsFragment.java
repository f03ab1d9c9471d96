/*
 * Hands the news list view, the view lifecycle, the view model, and the row and loading layouts to
 * a LoadMoreAdapter. Its factory wraps the loading row's binding in a view holder that also gets
 * the view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.news;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;

import app.ui.databinding.NewsLoadingBinding;
import app.ui.lists.BaseFragment;
import app.ui.lists.LoadMoreAdapter;
import app.ui.lists.NewsLoadingViewHolder;

/** The news list, paged, with a loading row at its end. */
public class NewsFragment extends BaseFragment<ViewDataBinding, NewsViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.news_overview_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is not stored in a field; a new one is created each time the view is made.
        new LoadMoreAdapter<>(view.findViewById(R.id.news_list), getViewLifecycleOwner(), viewModel, R.layout.news_overview_item,
                R.layout.news_overview_item_loading_indicator, row -> new NewsLoadingViewHolder((NewsLoadingBinding) row, viewModel));
    }
}
