/*
 * Hosts the talent start screen, and on each resume asks the view model to check for an existing
 * profile, which may navigate away. The viewCache map is keyed by integer and is emptied when the
 * view is destroyed.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.start;

import android.view.View;

import com.velsazo.landstede.R;

import app.ui.databinding.TalentStartBinding;

import app.ui.lists.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TalentStartFragment extends BaseFragment<TalentStartBinding, TalentStartViewModel> {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public TalentStartFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.talent_start_fragment;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps no View from the destroyed hierarchy in the map.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();

        viewModel.checkExistingProfile();
    }
}
