/*
 * Shows the list of open surveys. When the view is created, the fragment gives the list a
 * BindingListAdapter that carries the view model, and it wires swipe refresh and the empty-state
 * view. Each time the fragment resumes, it asks the view model to reload the surveys. The static
 * setSurveys and setValidUntil each take a view and a value: one hands a survey list to the list's
 * adapter, the other writes a formatted expiry date into a label.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.overview;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.survey.Survey;

import app.ui.lists.BindingListAdapter;

import app.ui.databinding.SurveyOverviewBinding;

import utils.DateFormatter;
import utils.ViewUtils;

import app.ui.lists.BaseFragment;

import java.util.List;

public class SurveyOverviewFragment extends BaseFragment<SurveyOverviewBinding, SurveyOverviewViewModel> {

    /**
     * Does nothing if the view, its adapter or the list is null. A non-null adapter must be a
     * BindingListAdapter or the cast throws.
     */
    public static void setSurveys(RecyclerView view, List<Survey> surveys) {
        if (surveys != null && view != null && view.getAdapter() != null) {
            ((BindingListAdapter) view.getAdapter()).submitList(surveys);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, including the first one. So a load started in the view
        // model's constructor is followed at once by a second load, and the second replaces the
        // first's source.
        viewModel.reloadSurveys();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Populate RecyclerView
        BindingListAdapter adapter = new BindingListAdapter(R.layout.fragment_survey_overview_list_item);
        // Binding the view model under VIEW_MODEL gives each item layout the same view model
        // instance.
        adapter.bindVariable(VIEW_MODEL, viewModel);
        binding.surveysList.setAdapter(adapter);
        // Nested scrolling is off, so the outer scrollView does the scrolling. That is why
        // scrollToTop moves binding.scrollView and not the list.
        binding.surveysList.setNestedScrollingEnabled(false);

        ViewUtils.setupSwipeRefresh(binding.swipeRefresh);
        ViewUtils.setEmptyVisibility(binding.emptyState, viewModel.getEmptyState());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.survey_overview_fragment;
    }

    @Override
    protected void scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0);
    }

    public static void setValidUntil(TextView text, String date) {
        // The raw date string is formatted first and then passed as the format argument of
        // survey_valid_until.
        String formattedDate = DateFormatter.formatDate(date);
        text.setText(text.getContext().getString(R.string.survey_valid_until, formattedDate));
    }
}
