/*
 * Wraps a root view in a data binding that tracks no fields and holds no variables or bindings.
 */
package databinding;

public class TimetableSubscriptionWizardResultItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSubscriptionWizardResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
