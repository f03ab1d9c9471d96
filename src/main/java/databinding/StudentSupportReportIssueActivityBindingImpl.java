/*
 * Wraps the report-issue screen's root, which has no variables and no observed fields.
 */
package databinding;

public class StudentSupportReportIssueActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentSupportReportIssueActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
