/*
 * Loads the interests on offer from TalentRepository into interestsLiveData, collects the ones the
 * screen reports as ticked in chosenInterests, and on save sends them to the repository, closing
 * the screen once the profile is stored. Loading and error messages go through BaseViewModel's
 * isLoading and message.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.wizard;

import androidx.lifecycle.MediatorLiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.talent.Profile;

import app.ui.lists.BaseViewModel;

import repository.TalentRepository;

import resource.Resource;

import network.RequestResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The talent profile wizard: the student ticks the interests the backend offers and saves them as a profile. */
public final class TalentWizardViewModel extends BaseViewModel {

    private final TalentRepository talentRepository;
    public final MediatorLiveData<List<String>> interestsLiveData = new MediatorLiveData<>();
    /**
     * A LinkedHashSet ignores a repeated tick and keeps first-tick order, which becomes the order
     * of the saved list.
     */
    public final Set<String> chosenInterests = new LinkedHashSet<>();

    public TalentWizardViewModel(TalentRepository talentRepository) {
        this.talentRepository = talentRepository;
        // A MediatorLiveData passes on its source's updates only while it has an active observer,
        // so the interests arrive once the screen observes interestsLiveData.
        interestsLiveData.addSource(talentRepository.fetchInterests(), result -> onInterestsLoaded(result));
    }

    private void onInterestsLoaded(Resource<List<String>> result) {
        // Loading shows only while the fetch reports LOADING; success and error both end it.
        isLoading.setValue(result.status == Status.LOADING);
        if (result.isSuccess()) {
            interestsLiveData.setValue(result.getData());
        } else if (result.isError()) {
            message.setValue(R.string.error_occurred);
        }
    }

    public void onInterestChecked(String interest, boolean checked) {
        if (checked) {
            chosenInterests.add(interest);
        } else {
            chosenInterests.remove(interest);
        }
    }

    /** Nothing ticked is refused. Once stored, the start screen finds the profile and opens its matches. */
    public void onSave() {
        if (chosenInterests.isEmpty()) {
            message.setValue(R.string.talent_wizard_no_interests);
            return;
        }
        isLoading.setValue(true);
        talentRepository.saveProfile(new ArrayList<>(chosenInterests), result -> onProfileSaved(result));
    }

    private void onProfileSaved(RequestResult<Profile> result) {
        isLoading.setValue(false);
        if (result.isSuccessful()) {
            closeScreen();
        } else {
            message.setValue(R.string.error_occurred);
        }
    }
}
