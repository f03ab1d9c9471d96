/*
 * Wires the support overview to its view model. setVariable stores the view model, fetches the two
 * placeholder LiveData and tints the report button. executeBindings then registers four LiveData
 * (issues, placeholder type, placeholder text and loading), so a change in any of them runs the
 * bind again. Each run hands the issues to the list and decides whether the placeholder shows.
 */
package databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.StudentSupportOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.StudentSupportOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import java.util.List;

import app.ui.lists.BaseFragment;

/**
 * Binds the issue list to the view model's issues, the placeholder to its type and text once
 * nothing loads, and the report button to its colour and click.
 */
public class StudentSupportOverviewFragmentBindingImpl extends StudentSupportOverviewFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.placeholder_view, 3);
        sViewsWithIds.put(R.id.pb_student_support_overview, 4);
        sViewsWithIds.put(R.id.report_issue_button, 5);
    }

    // Asked for once per view model: each call makes a new LiveData.
    private LiveData<PlaceholderType> mPlaceholderType;
    private LiveData<Integer> mPlaceholderText;

    public StudentSupportOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots from sViewsWithIds, and the private constructor reads slots
        // 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private StudentSupportOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four registrations in executeBindings, slots 0 to 3.
        super(bindingComponent, root, 4, (SwipeRefreshLayout) bindings[1], (RecyclerViewWithTransparentHeader) bindings[2],
                (TextView) bindings[3], (ProgressBar) bindings[4], (Button) bindings[5]);
        reportIssueButton.setOnClickListener(clicked -> mViewModel.onReportIssueClicked());
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BaseFragment.VIEW_MODEL != variableId) {
            return false;
        }
        mViewModel = (StudentSupportOverviewViewModel) variable;
        mPlaceholderType = mViewModel.getNoDataPlaceholderType();
        mPlaceholderText = mViewModel.getPlaceholderTextLive();
        // The colour is applied once per view model, not on each bind, so later changes in the
        // view model do not reach the button.
        reportIssueButton.setBackgroundTintList(ColorStateList.valueOf(mViewModel.getAddTicketButtonColor()));
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        // Until a view model is set, nothing is registered and the views keep their state.
        if (mViewModel == null) {
            return;
        }
        LiveData<List<Issue>> issues = mViewModel.getIssues();
        // LiveData changes trigger a rebind only once the binding has a lifecycle owner.
        updateLiveDataRegistration(0, issues);
        updateLiveDataRegistration(1, mPlaceholderType);
        updateLiveDataRegistration(2, mPlaceholderText);
        updateLiveDataRegistration(3, mViewModel.loading);
        // The issues value may be null before the first load, and it is passed on as it is.
        StudentSupportOverviewFragment.setIssues(recyclerView, issues.getValue());
        PlaceholderType type = mPlaceholderType.getValue();
        Integer text = mPlaceholderText.getValue();
        // For example, a type other than DONT_SHOW with a text resource still stays hidden while
        // loading is true. A null loading value does not hide it, because
        // Boolean.TRUE.equals(null) is false.
        boolean show = type != null && type != PlaceholderType.DONT_SHOW && text != null
                && !Boolean.TRUE.equals(mViewModel.loading.getValue());
        placeholderView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // The text is set only when the placeholder shows, so a hidden placeholder keeps its
            // last text.
            placeholderView.setText(text);
        }
    }
}
