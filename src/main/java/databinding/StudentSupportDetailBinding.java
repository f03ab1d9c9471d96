/*
 * Abstract base for the issue detail binding. It keeps the five detail views the subclass hands
 * in, along with the issue and the view model. The subclass fills those through setIssue and
 * setVariable and turns them into view state.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.screens.student_support.detail.StudentSupportDetailViewModel;

/**
 * Binding of student_support_detail_fragment: one issue's title, status, description and its
 * attachment, with the issue and view model variables.
 */
public abstract class StudentSupportDetailBinding extends ViewDataBinding {
    public final TextView issueTitle;
    public final ImageView issueStatusIcon;
    public final TextView issueStatus;
    public final TextView issueDescription;
    public final TextView issueAttachment;

    protected Issue mIssue;
    protected StudentSupportDetailViewModel mViewModel;

    /**
     * The views arrive as constructor arguments, so a subclass has to find them in the layout
     * before it calls this constructor.
     */
    protected StudentSupportDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView issueTitle,
            ImageView issueStatusIcon, TextView issueStatus, TextView issueDescription, TextView issueAttachment) {
        super(bindingComponent, root, localFieldCount);
        this.issueTitle = issueTitle;
        this.issueStatusIcon = issueStatusIcon;
        this.issueStatus = issueStatus;
        this.issueDescription = issueDescription;
        this.issueAttachment = issueAttachment;
    }

    /**
     * Returns the issue last passed to setIssue, or null before any.
     */
    public Issue getIssue() {
        return mIssue;
    }

    public abstract void setIssue(Issue issue);
}
