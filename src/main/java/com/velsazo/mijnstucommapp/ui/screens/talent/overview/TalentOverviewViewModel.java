/*
 * Drives the talent match screen. startSearch sets SEARCHING and loads matches for the
 * repository's profile id. Results flow through a swapped mediator source into onMatchesLoaded. A
 * success with data publishes the list and sets NO_MATCHES or VACANCIES, while a success without
 * data clears the profile and goes to the start screen. Errors with code -200 show NO_INTERNET,
 * and other errors clear the profile and navigate to the start screen. Deleting the profile goes
 * through a confirmation dialog, and a forever-observer mirrors whether the list is empty into
 * isEmpty until onCleared.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.overview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.talent.Match;

import app.ui.lists.BaseViewModel;

import repository.TalentRepository;

import dialog.ModalDialogConfig;

import resource.Resource;

import utils.DrawableHelper;
import utils.ResourceUtils;

import network.ApiError;
import network.RequestResult;

import com.velsazo.mijnstucommapp.models.talent.MatchState;

import java.util.List;

public class TalentOverviewViewModel extends BaseViewModel {

    private final TalentRepository talentRepository;
    /**
     * This field is public, but within this class only handleMatchesResult writes it.
     */
    public final MediatorLiveData<List<Match>> matchesLiveData = new MediatorLiveData<>();
    /**
     * This class sets the values SEARCHING, NO_MATCHES, VACANCIES and NO_INTERNET.
     */
    public final MutableLiveData<MatchState> stateLiveData = new MutableLiveData<>();
    private final Observer<List<Match>> matchesObserver = this::updateEmptyState;
    private LiveData<Resource<List<Match>>> matchesRequest;

    public TalentOverviewViewModel(TalentRepository talentRepository) {
        this.talentRepository = talentRepository;

        // Nothing loads at construction. Matches load only through startSearch, onRefresh or
        // onReload.
        matchesLiveData.observeForever(matchesObserver);
    }

    /**
     * reload is true only from pull-to-refresh. Each call replaces the previous repository source
     * of matchesLiveData.
     */
    private void loadMatches(final boolean reload) {
        isLoading.setValue(true);

        // The profile id is read again on each load, so a new profile is picked up on the next
        // search.
        String profileId = talentRepository.getProfileId();
        if (matchesRequest != null) {
            // Removing the old source stops an earlier request from overwriting newer matches.
            matchesLiveData.removeSource(matchesRequest);
        }
        matchesRequest = talentRepository.fetchMatches(profileId, reload);
        matchesLiveData.addSource(matchesRequest, result -> onMatchesLoaded(result));
    }

    private void handleMatchesResult(Resource<List<Match>> result) {

        // A successful result without data is treated like a missing profile: the profile is
        // cleared and the user is sent to TalentStart.
        if (result.hasData()) {
            matchesLiveData.setValue(result.getData());
            trackResults(result.getData());

            // Example: zero matches gives NO_MATCHES, three matches give VACANCIES.
            if (result.getData().isEmpty()) {
                stateLiveData.setValue(MatchState.NO_MATCHES);
            } else {
                stateLiveData.setValue(MatchState.VACANCIES);
            }


        } else {
            talentRepository.clearProfile();
            navigate(R.id.action_Talent_to_TalentStart);
        }

    }

    /**
     * A LOADING emission only updates isLoading. An error whose error object is null changes
     * nothing else.
     */
    private void onMatchesLoaded(Resource result) {
        if (result != null) {
            isLoading.setValue(result.status == Status.LOADING);
            if (result.isSuccess()) {
                handleMatchesResult(result);
            } else if (result.isError() && result.getError() != null) {
                handleError(result.getError());
            }
        }
    }

    private void onTalentResultLoaded(RequestResult result) {
        // Only network errors from the delete call are passed on. Any other result is ignored
        // here.
        if (result != null && result.getError() != null && result.getError().isNetworkError()) {
            handleError(result.getApiError());
        }
    }

    private void logMatchOpened(Match match) {
        Bundle bundle = new Bundle();
        bundle.putString("match_id", String.valueOf(match.getId()));
        bundle.putString("provider_name", match.getProvider());
        bundle.putString("provider_id", match.getProviderId());
        analytics.logEvent("talent_open_match", bundle);
    }

    private void handleError(ApiError error) {
        // Code -200 keeps the user on this screen in NO_INTERNET. Any other error, or a null
        // error, clears the profile.
        if (error != null && error.getCode() == -200) {
            stateLiveData.setValue(MatchState.NO_INTERNET);
        } else {
            talentRepository.clearProfile();
            // If profileSubmitted is true, the app navigates to TalentStart with that value. If it
            // is false or null, the tracker runs and the More-to-TalentStart action is used
            // instead.
            if (profileSubmitted.getValue() != null && profileSubmitted.getValue()) {
                navigate(R.id.TalentStart, profileSubmitted.getValue());
            } else {
                tracker.track();
                navigate(R.id.action_More_to_TalentStart);
            }
        }
    }

    public Drawable createAvatar(Match item) {
        String initials;

        // Example: a company named "Acme" gives "AC". A one-letter or null name gives empty
        // initials.
        if (item.getCompany() != null && item.getCompany().getName() != null && !item.getCompany().getName().isEmpty() && item.getCompany().getName().length() >= 2) {
            initials = item.getCompany().getName().substring(0, 2).toUpperCase();
        } else {
            initials = "";
        }


        // Builds a round, bold text drawable using the configured text size and font on the
        // default blue colour.
        return com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig().bold().fontSize(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.text_drawable_text_size)).useFont(DrawableHelper.getFont()).endConfig()
                .buildRound(initials, ResourceUtils.getColor(R.color.default_blue));
    }

    public String getMatchSubtitle(Match match) {
        // Example: company "Acme" at location "North" gives "Acme | North". Any null among the
        // match, company, name or location gives "-".
        return match != null && match.getCompany() != null && match.getLocation() != null && match.getCompany().getName() != null ? (match.getCompany().getName() + " | " + match.getLocation()) : "-";

    }

    private void updateEmptyState(List<Match> matches) {
        isEmpty.setValue(matches == null || matches.isEmpty());
    }

    public Integer getSearchAnimation() {
        if (isNightMode()) return R.raw.night_seach_animation;
        return R.raw.search_animation;
    }

    public void startSearch() {
        // SEARCHING is set before the load and stays until a result sets NO_MATCHES, VACANCIES or
        // NO_INTERNET.
        stateLiveData.setValue(MatchState.SEARCHING);
        loadMatches(false);
    }

    public void onDeleteClicked() {

        // A non-empty profile gets a confirmation dialog whose OK action runs deleteProfile. An
        // empty profile goes straight to TalentStart.
        if (!isProfileEmpty()) {
            ModalDialogConfig config = new ModalDialogConfig();
            config.setTitle(R.string.talent_delete_dialog_title);
            config.setDescription(R.string.talent_delete_dialog_description);
            config.setPositiveText(R.string.dialog_ok);
            config.setPositiveAction(this::deleteProfile);
            config.setNegativeText(R.string.dialog_cancel);
            navigate(R.id.action_Talent_to_ModalDialog, false, "modal_dialog", config);
        } else {
           navigate(R.id.action_Talent_to_TalentStart, false);
        }
    }

    private void deleteProfile() {
        talentRepository.deleteTalentProfile(talentRepository.getProfileId(), result -> onTalentResultLoaded(result));
    }

    public void openMatch(Match match) {
        // The match id, provider name and provider id are logged before navigating.
        logMatchOpened(match);
        navigate(R.id.action_Talent_to_TalentDetail, false, "VACANCY_ITEM", match);
    }

    @Override
    public void onStart() {
        tracker.track();

        if (isProfileEmpty()) {
            tracker.track();
        }
    }

    @Override
    public void onRefresh() {
        isRefreshing.setValue(true);
        // reload true is passed only from pull-to-refresh.
        loadMatches(true);
    }

    @Override
    public void onReload() {
        loadMatches(false);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // This releases the forever-observer attached in the constructor.
        matchesLiveData.removeObserver(matchesObserver);
    }
}
