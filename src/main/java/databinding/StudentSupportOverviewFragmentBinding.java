/*
 * Abstract base for the support overview binding. It stores the views a subclass finds and passes
 * in, plus the view model the subclass sets.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.StudentSupportOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

/**
 * Binding of student_support_overview_fragment: the list of issues (under both names the screen
 * uses), its placeholder and progress bar, and the report button.
 */
public abstract class StudentSupportOverviewFragmentBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerViewWithTransparentHeader recyclerView;
    /**
     * The same object as recyclerView, because the constructor assigns both from one argument, so
     * either name can be used.
     */
    public final RecyclerViewWithTransparentHeader recyclerViewWithTransparentHeader;
    public final TextView placeholderView;
    public final ProgressBar pbStudentSupportOverview;
    public final Button reportIssueButton;

    /**
     * Set by the subclass in setVariable, and null until then.
     */
    protected StudentSupportOverviewViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many LiveData or observable
     * slots the subclass may register.
     */
    protected StudentSupportOverviewFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout swipeRefresh, RecyclerViewWithTransparentHeader recyclerView, TextView placeholderView,
            ProgressBar pbStudentSupportOverview, Button reportIssueButton) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.recyclerViewWithTransparentHeader = recyclerView;
        this.placeholderView = placeholderView;
        this.pbStudentSupportOverview = pbStudentSupportOverview;
        this.reportIssueButton = reportIssueButton;
    }
}
