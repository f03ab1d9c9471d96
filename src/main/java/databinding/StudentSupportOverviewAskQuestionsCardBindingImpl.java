/*
 * Holds a layout root that declares no variables and no observed fields, so its count is 0.
 */
package databinding;

public class StudentSupportOverviewAskQuestionsCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentSupportOverviewAskQuestionsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
