/*
 * Wraps the header layout's root, which has no variables and watches no fields.
 */
package databinding;

public class StudentSupportOverviewHeaderItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentSupportOverviewHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
