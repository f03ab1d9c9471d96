/*
 * Shows notifications in a paged list: after the base fragment binds the layout and view model,
 * the list is wired to the view model with an item layout, a loading-indicator row and a factory
 * for that row's holder.
 */
package com.velsazo.mijnstucommapp.ui.screens.notificationcenter;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;

import app.ui.databinding.NotificationLoadingBinding;
import app.ui.lists.BaseFragment;
import app.ui.lists.LoadMoreAdapter;
import app.ui.lists.NotificationLoadingViewHolder;

/** The notification center's list, paged, with a loading row at its end. */
public class NotificationCenterFragment extends BaseFragment<ViewDataBinding, NotificationCenterViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.notification_center_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory's cast holds only while the loading-indicator layout yields a
        // NotificationLoadingBinding; the holder gets the view model too.
        new LoadMoreAdapter<>(view.findViewById(R.id.notification_list), getViewLifecycleOwner(), viewModel,
                R.layout.notification_center_list_item, R.layout.recycler_item_loading_indicator,
                row -> new NotificationLoadingViewHolder((NotificationLoadingBinding) row, viewModel));
    }
}
