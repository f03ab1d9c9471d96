/*
 * Hosts the matches screen on TalentOverviewViewModel and starts the match search the first time a
 * view is made for that view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.overview;

import android.os.Bundle;
import android.view.View;

import com.velsazo.landstede.R;

import app.ui.lists.BaseFragment;
import databinding.TalentOverviewFragmentBindingImpl;

/** The matches for the stored talent profile, searched when the screen first opens. */
public final class TalentOverviewFragment extends BaseFragment<TalentOverviewFragmentBindingImpl, TalentOverviewViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.talent_overview_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null state means no search has run yet; a recreated view keeps the earlier result.
        if (viewModel.stateLiveData.getValue() == null) {
            viewModel.startSearch();
        }
    }
}
