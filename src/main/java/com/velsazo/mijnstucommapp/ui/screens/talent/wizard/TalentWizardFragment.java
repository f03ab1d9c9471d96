package com.velsazo.mijnstucommapp.ui.screens.talent.wizard;

import com.velsazo.landstede.R;

import app.ui.lists.BaseFragment;
import databinding.TalentWizardActivityBindingImpl;

/** The talent profile wizard behind the start screen's "Beginnen". */
public final class TalentWizardFragment extends BaseFragment<TalentWizardActivityBindingImpl, TalentWizardViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.talent_wizard_activity;
    }
}
