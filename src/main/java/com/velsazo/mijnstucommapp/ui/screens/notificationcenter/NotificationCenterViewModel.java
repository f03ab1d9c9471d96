/*
 * Feeds the paged-list base class from the repository: each loadPage call passes its offset and
 * limit straight to loadNotifications, and the callback carries the page back, so the paging rules
 * live in the base class.
 */
package com.velsazo.mijnstucommapp.ui.screens.notificationcenter;

import com.velsazo.mijnstucommapp.models.notifications.Notification;

import java.util.List;

import app.ui.lists.PagedListViewModel;
import network.RequestCallback;
import repository.DashboardRepository;

/** The notification center: the user's notifications, a page at a time. */
public class NotificationCenterViewModel extends PagedListViewModel<Notification> {
    private final DashboardRepository repository;

    public NotificationCenterViewModel(DashboardRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void loadPage(int offset, int limit, RequestCallback<List<Notification>> callback) {
        repository.loadNotifications(offset, limit, callback);
    }
}
