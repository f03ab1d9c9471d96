/*
 * Opens the beta-test page for this app by joining a URL prefix string resource with the app's
 * package name and passing the result to the shared intents helper.
 */
package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

import com.velsazo.landstede.R;

import app.ui.lists.BaseViewModel;

import utils.PackageInfoUtils;
import utils.CommonIntentsUtils;
import utils.ResourceUtils;

public final class BetaTesterViewModel extends BaseViewModel {
    private final PackageInfoUtils packageInfoUtils;
    private final CommonIntentsUtils commonIntentsUtils;

    public BetaTesterViewModel(PackageInfoUtils packageInfoUtils, CommonIntentsUtils commonIntentsUtils) {
        super(null, null, null, null, 15, null);
        this.packageInfoUtils = packageInfoUtils;
        this.commonIntentsUtils = commonIntentsUtils;
    }

    public final void openBetaTestPage() {
        // The prefix and the package name are joined with no separator, so the prefix must end
        // exactly where the package name belongs.
        this.commonIntentsUtils.openUrl(ResourceUtils.getString(R.string.google_play_beta_test_prefix_url)
                + this.packageInfoUtils.getPackageName());
    }

}
