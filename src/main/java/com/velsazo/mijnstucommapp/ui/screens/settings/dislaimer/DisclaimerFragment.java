/*
 * Sets up the disclaimer screen. After the base class creates the view, it prepares the content
 * view and ties the progress bar's visibility to the view model's loading state. When the view is
 * destroyed, it empties the map cache.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.dislaimer;

import android.os.Bundle;
import android.view.View;

import com.velsazo.landstede.R;

import databinding.FragmentDisclaimerBinding;

import app.ui.lists.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import utils.ViewUtils;

public class DisclaimerFragment extends BaseFragment<FragmentDisclaimerBinding, DisclaimerViewModel> {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.disclaimer_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.setupView(binding.disclaimerContent);
        ViewUtils.setVisible(binding.pbDisclaimer, viewModel.getLoadingState());
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }


    /**
     * The cache is emptied after the base teardown, so each view lifecycle starts with an empty
     * map.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

}
