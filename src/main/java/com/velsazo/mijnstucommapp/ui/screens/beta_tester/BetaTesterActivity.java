/*
 * Hosts the beta-tester screen: it gives the base activity its layout and, on every resume,
 * reports a screen view named BetaTester through the view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

import android.view.View;

import com.velsazo.landstede.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.databinding.BetaTesterBinding;

public final class BetaTesterActivity extends BaseBetaTesterActivity<BetaTesterBinding, BetaTesterViewModel> {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    protected int layoutResId() {
        return R.layout.beta_tester_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is reported on each resume, so returning to this activity counts again.
        viewModel.trackScreen(getLocalClassName(), "BetaTester");
    }

}
