package com.velsazo.mijnstucommapp.ui.screens.settings.dislaimer;

import repository.ContentRepository;

/** The privacy statement, loaded and shown as the disclaimer is. */
public final class PrivacyViewModel extends DisclaimerViewModel {

    @Override
    protected int getContentType() {
        return ContentRepository.getPrivacyTypeId();
    }
}
