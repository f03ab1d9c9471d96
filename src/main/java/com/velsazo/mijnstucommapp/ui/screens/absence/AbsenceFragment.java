package com.velsazo.mijnstucommapp.ui.screens.absence;

import android.os.Bundle;
import android.view.View;

import com.velsazo.landstede.R;

import databinding.FragmentAbsenceBinding;
import app.ui.lists.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AbsenceFragment extends BaseFragment<FragmentAbsenceBinding, AbsenceViewModel> {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.absence_fragment;
    }

    /**
     * Clears the cached view references.
     */
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown, so views from the destroyed layout are not looked up
        // again once a new view is created.
        clearViewCache();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Content starts hidden until the state is known. The progress bar follows the loading
        // flag.
        ViewUtils.hide(binding.absenceContent);
        ViewUtils.setVisible(binding.pbAbsence, viewModel.isLoading());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload data when the fragment becomes visible.
        viewModel.reloadIfNeeded();
    }

}
