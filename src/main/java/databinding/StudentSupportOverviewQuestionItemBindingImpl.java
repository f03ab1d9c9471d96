/*
 * Binds a list row for one support issue. Its views come from mapBindings and sViewsWithIds. bind
 * normalizes the issue's status to a key and uses it for the status text and for one colour shared
 * by the text and the side indicator.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.StudentSupportOverviewViewModel;

/**
 * An issue in the list: its title and its status in the status's colour; a tap opens it.
 */
public class StudentSupportOverviewQuestionItemBindingImpl extends LayoutBinding.Row<Issue, StudentSupportOverviewViewModel> {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.issue_status_indicator, 1);
        sViewsWithIds.put(R.id.issue_title, 2);
        sViewsWithIds.put(R.id.issue_status, 3);
    }

    public final View issueStatusIndicator;
    public final TextView issueTitle;
    public final TextView issueStatus;

    public StudentSupportOverviewQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the ids map to slots 1 to 3, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StudentSupportOverviewQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        issueStatusIndicator = (View) bindings[1];
        issueTitle = (TextView) bindings[2];
        issueStatus = (TextView) bindings[3];
        // Reads mItem when tapped, so a reused row opens the issue it shows at that moment.
        root.setOnClickListener(clicked -> mViewModel.onIssueClicked(mItem));
    }

    @Override
    protected void bind(Issue item, StudentSupportOverviewViewModel viewModel) {
        // The same key feeds both the text and the colour, so within a row they always match.
        String key = viewModel.normalizeStatusKey(item.getStatus());
        int color = viewModel.getStatusIndicatorColor(key);
        issueTitle.setText(item.getTitle());
        issueStatus.setText(viewModel.getStatusTextRes(key));
        issueStatus.setTextColor(color);
        issueStatusIndicator.setBackgroundColor(color);
    }
}
