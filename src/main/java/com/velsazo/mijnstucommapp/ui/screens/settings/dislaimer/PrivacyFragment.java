package com.velsazo.mijnstucommapp.ui.screens.settings.dislaimer;

/** The privacy statement: the disclaimer's screen on the privacy statement's view model. */
public final class PrivacyFragment extends DisclaimerFragment {

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected Class getViewModelClass() {
        return PrivacyViewModel.class;
    }
}
