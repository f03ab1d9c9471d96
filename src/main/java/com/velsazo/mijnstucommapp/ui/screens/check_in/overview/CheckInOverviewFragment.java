package com.velsazo.mijnstucommapp.ui.screens.check_in.overview;

import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;

import app.ui.lists.BaseFragment;

/** The check-in list screen; its binding shows the spaces as cards. */
public final class CheckInOverviewFragment extends BaseFragment<ViewDataBinding, CheckInOverviewViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.check_in_overview_fragment;
    }
}
