/*
 * Wraps a layout's root view in a ViewDataBinding and tells the superclass that it observes zero
 * local fields.
 */
package databinding;

public class StudentSupportReportIssueDropdownDialogListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentSupportReportIssueDropdownDialogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
