/*
 * Wraps a layout's root view in a ViewDataBinding with zero observed fields and no code of its
 * own.
 */
package databinding;

public class TimetableSubscriptionWizardActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSubscriptionWizardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
