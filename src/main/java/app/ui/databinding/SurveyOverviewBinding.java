/*
 * Keeps the survey list screen's views as the concrete binding passes them in: a refresh layout, a
 * scroll view, the empty-state text and the list of surveys.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModel;

/**
 * Binding of survey_overview_fragment: the list of surveys and its placeholder.
 */
public abstract class SurveyOverviewBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;
    public final TextView emptyState;
    public final RecyclerView surveysList;

    /**
     * The view model the layout reads; this class has no setter or getter for it, so only
     * subclasses reach it, and it stays null until they assign it.
     */
    protected SurveyOverviewViewModel mViewModel;

    protected SurveyOverviewBinding(Object bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout swipeRefresh, NestedScrollView scrollView, TextView emptyState, RecyclerView surveysList) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.emptyState = emptyState;
        this.surveysList = surveysList;
    }
}
