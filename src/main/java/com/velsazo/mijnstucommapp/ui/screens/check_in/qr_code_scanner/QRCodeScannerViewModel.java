/*
 * Turns a scanned code into a repository check-in and watches the answer with observeForever,
 * since a view model has no lifecycle owner. The observer removes itself on the first result that
 * is not loading, reports that result through the shared message, and closes the screen only on
 * success.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;

import java.util.List;

import app.ui.lists.BaseViewModel;
import repository.CheckInRepository;
import resource.Resource;

/** The scanner's work: a scanned space code checks the user in there; done, the scanner closes. */
public final class QRCodeScannerViewModel extends BaseViewModel {
    private final CheckInRepository repository;

    public QRCodeScannerViewModel(CheckInRepository repository) {
        this.repository = repository;
    }

    public void checkIn(String spaceCode) {
        LiveData<Resource<List<SpaceRegistration>>> answer = repository.checkIn(spaceCode);
        answer.observeForever(new Observer<Resource<List<SpaceRegistration>>>() {
            @Override
            public void onChanged(Resource<List<SpaceRegistration>> resource) {
                // Loading states are skipped, so the observer stays attached until a final result
                // arrives.
                if (resource.isLoading()) {
                    return;
                }
                answer.removeObserver(this);
                message.setValue(resource.isSuccess() ? R.string.check_in_registered : R.string.check_in_not_possible);
                if (resource.isSuccess()) {
                    closeScreen();
                }
            }
        });
    }
}
