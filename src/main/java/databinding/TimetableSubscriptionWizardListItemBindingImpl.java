/*
 * Passes the binding component and root view to ViewDataBinding, declaring zero observed fields
 * and nothing else.
 */
package databinding;

public class TimetableSubscriptionWizardListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSubscriptionWizardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
