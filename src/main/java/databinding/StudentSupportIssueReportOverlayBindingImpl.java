/*
 * Wraps a layout root that has no variables and observes no fields.
 */
package databinding;

public class StudentSupportIssueReportOverlayBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentSupportIssueReportOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
