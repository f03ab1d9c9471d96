/*
 * Finds the detail views with ViewDataBinding.mapBindings, then binds the title, description,
 * status and attachment link from the issue and the view model. The status string is first
 * normalized to a key, and that one key selects the text, icon and colour, so all three agree.
 * Nothing is observed: the views change only after setIssue or setVariable, and each of those
 * calls invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.student_support.detail.StudentSupportDetailViewModel;
import com.velsazo.mijnstucommapp.models.student_support.Issue;

import app.ui.lists.BaseFragment;

/**
 * Binds an issue: title, description, status text and icon in the status's colour, and the
 * attachment link while it has attachments, which opens the first one.
 */
public class StudentSupportDetailFragmentBindingImpl extends StudentSupportDetailBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings; the array has six slots, and
     * only slots 1 to 5 are read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.issue_title, 1);
        sViewsWithIds.put(R.id.issue_status_icon, 2);
        sViewsWithIds.put(R.id.issue_status, 3);
        sViewsWithIds.put(R.id.issue_description, 4);
        sViewsWithIds.put(R.id.issue_attachment, 5);
    }

    public StudentSupportDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private StudentSupportDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        issueAttachment.setOnClickListener(clicked -> mViewModel.onIssueImageClick());
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BaseFragment.VIEW_MODEL != variableId) {
            return false;
        }
        mViewModel = (StudentSupportDetailViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    public void setIssue(Issue issue) {
        mIssue = issue;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Both values are needed, and whichever arrives second triggers the full bind.
        if (mIssue == null || mViewModel == null) {
            return;
        }
        String key = mViewModel.normalizeStatusKey(mIssue.getStatus());
        int color = mViewModel.getStatusIndicatorColor(key);
        issueTitle.setText(mIssue.getTitle());
        issueDescription.setText(mIssue.getDescription());
        issueStatus.setText(mViewModel.getStatusTextRes(key));
        issueStatus.setTextColor(color);
        issueStatusIcon.setImageResource(mViewModel.getStatusIcon(key));
        issueStatusIcon.setColorFilter(color);
        // Hidden for both a null and an empty attachment list; one attachment is enough to show
        // the link.
        issueAttachment.setVisibility(mIssue.getAttachments() == null || mIssue.getAttachments().isEmpty()
                ? View.GONE : View.VISIBLE);
    }
}
