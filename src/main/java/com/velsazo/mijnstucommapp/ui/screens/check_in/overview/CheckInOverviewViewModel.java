/*
 * Keeps one exposed list of space registrations, fed by whichever repository request is current. A
 * refresh, which runs on every resume, and an action click both go through show, which detaches
 * the previous request from the mediator before attaching the new one. The status and visibility
 * helpers give the binding null-safe answers per row, but onActionClicked expects a non-null
 * registration.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in.overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;

import java.util.List;

import app.ui.lists.BaseViewModel;
import repository.CheckInRepository;
import resource.Resource;

/**
 * The check-in list: every space with its status, loaded on each visit; a space's action checks the
 * user out there, or in while the space is open.
 */
public final class CheckInOverviewViewModel extends BaseViewModel {
    public final MediatorLiveData<List<SpaceRegistration>> registrations = new MediatorLiveData<>();
    private final CheckInRepository repository;
    /**
     * This is the request now attached to the mediator, kept so the next call can detach it.
     */
    private LiveData<Resource<List<SpaceRegistration>>> request;

    public CheckInOverviewViewModel(CheckInRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResumeRefresh() {
        refresh();
    }

    @Override
    public void refresh() {
        show(repository.getSpaces());
    }

    /** Shows the spaces the request answers with; a failed one leaves the list and tells so. */
    private void show(LiveData<Resource<List<SpaceRegistration>>> answer) {
        // Without this removal, an older request that answers late could overwrite the newer list
        // or its loading flag.
        if (request != null) {
            registrations.removeSource(request);
        }
        request = answer;
        registrations.addSource(answer, resource -> {
            loading.setValue(resource.isLoading());
            if (resource.isSuccess()) {
                registrations.setValue(resource.getData());
            } else if (resource.isError()) {
                message.setValue(R.string.error_occurred);
            }
        });
    }

    public boolean isActionVisible(SpaceRegistration registration) {
        // A checked-in user can always check out, even from a closed space; otherwise the action
        // needs an open space.
        return registration != null && (registration.isCheckedIn() || isOpen(registration));
    }

    public int getStatusText(SpaceRegistration registration) {
        if (registration != null && registration.isCheckedIn()) {
            return R.string.check_in_status_checked_in;
        }
        // isOpen treats null as closed, so a null row shows the closed status.
        return isOpen(registration) ? R.string.check_in_status_open : R.string.check_in_status_closed;
    }

    public boolean isOpen(SpaceRegistration registration) {
        return registration != null && registration.getSpace().isOpen();
    }

    public void onActionClicked(SpaceRegistration registration) {
        String spaceId = registration.getSpace().getId();
        show(registration.isCheckedIn() ? repository.checkOut(spaceId) : repository.checkIn(spaceId));
    }
}
