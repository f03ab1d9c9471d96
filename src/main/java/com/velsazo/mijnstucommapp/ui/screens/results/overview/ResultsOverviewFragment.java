/*
 * Builds the results screen's tabs and search field around the view model: tabs come from its
 * localized names, the stored tab is selected, and only then do tab selections and text changes
 * feed back into the view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.results.overview;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.TextViewKt;

import com.google.android.material.tabs.TabLayout;
import com.velsazo.landstede.R;

import app.ui.lists.BaseFragment;
import databinding.ResultsOverviewFragmentBindingImpl;
import kotlin.Unit;

/** The student's results: a tab per result type, a search field, and the results of the tab grouped by date. */
public final class ResultsOverviewFragment extends BaseFragment<ResultsOverviewFragmentBindingImpl, ResultsOverviewViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.results_overview_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabs = view.findViewById(R.id.results_tabs);
        for (String name : viewModel.getLocalizedTabNames()) {
            // Passing false adds each tab without selecting it, so no tab is chosen ahead of the
            // stored one.
            tabs.addTab(tabs.newTab().setText(name), false);
        }
        // With one tab or none, the bar is hidden.
        tabs.setVisibility(tabs.getTabCount() > 1 ? View.VISIBLE : View.GONE);
        // Selecting the stored tab before the listener is attached keeps onTabClicked from firing
        // for it; an index past the last tab gives null, and nothing is selected.
        TabLayout.Tab selected = tabs.getTabAt(viewModel.getSelectedTabIndex().getValue());
        if (selected != null) {
            selected.select();
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewModel.onTabClicked(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        TextViewKt.doAfterTextChanged(view.findViewById(R.id.results_search), text -> {
            viewModel.setSearchQuery(text.toString());
            // The Kotlin extension expects a lambda returning Unit, hence the explicit value.
            return Unit.INSTANCE;
        });
    }
}
