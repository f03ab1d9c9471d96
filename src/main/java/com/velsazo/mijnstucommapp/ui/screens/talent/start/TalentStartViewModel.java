/*
 * Decides where the talent start screen leads. checkExistingProfile, run on each resume, sends a
 * user with a stored, non-empty profile on to the Talent screen. onContinue picks between the
 * Talent screen and the wizard. The error text and the profileSubmitted flag are recomputed
 * whenever the internet-availability state changes.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.start;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;

import app.ui.lists.BaseViewModel;

import repository.TalentRepository;

public final class TalentStartViewModel extends BaseViewModel {

    private final TalentRepository talentRepository;

    public TalentStartViewModel(TalentRepository talentRepository) {
        super(null, null, null, null, 15, null);
        this.talentRepository = talentRepository;

    }

    public final void onContinue() {
        // Goes to Talent only when the profile is empty and profileSubmitted has a value.
        // Otherwise loading is turned on and the wizard opens.
        if (isProfileEmpty() && profileSubmitted.getValue() != null) {
            BaseViewModel.openScreen(this, R.id.Talent, profileSubmitted.getValue(), null, null, 12, null);
        } else {
            isLoading.setValue(true);
            BaseViewModel.openScreen(this, R.id.action_TalentStart_to_TalentWizard, false, null, null, 14, null);
        }
    }

    public final void checkExistingProfile() {
        // Loading is cleared first, so a spinner set by onContinue ends when the screen resumes.
        isLoading.setValue(false);

        if (talentRepository.hasProfile() && !isProfileEmpty()) {
            // A null profileSubmitted counts as false. Both branches open Talent, and only the
            // false one runs the tracker.
            boolean submitted = profileSubmitted.getValue() != null && profileSubmitted.getValue();
            if (submitted) {
                BaseViewModel.openScreen(this, R.id.Talent, submitted, null, null, 12, null);
            } else {
                tracker.track();
                BaseViewModel.openScreen(this, R.id.Talent, submitted, null, null, 12, null);
            }
        }
    }

    private static Integer errorMessage(TalentStartViewModel viewModel, Boolean isInternetAvailable){
        // The error text is no_internet_available only when offline with no stored profile.
        // Otherwise it is error_occurred.
        return viewModel.isOffline() && false == viewModel.talentRepository.hasProfile()
                ? R.string.no_internet_available
                : R.string.error_occurred;
    }

    public final LiveData<Integer> getErrorMessage() {
        // The mapped value is ignored. Each change of isInternetAvailable only triggers a fresh
        // isOffline check.
        return Transformations.map(isInternetAvailable, internetAvailable -> errorMessage(this, internetAvailable));
    }

    private static Boolean profileSubmittedValue(TalentStartViewModel viewModel, Boolean isInternetAvailable) {
        // This is true only when offline and the repository has no profile.
        return viewModel.isOffline() && false == viewModel.talentRepository.hasProfile();
    }

    public final LiveData<Boolean> getProfileSubmitted() {
        return Transformations.map(isInternetAvailable, internetAvailable -> profileSubmittedValue(this,internetAvailable));
    }
}
