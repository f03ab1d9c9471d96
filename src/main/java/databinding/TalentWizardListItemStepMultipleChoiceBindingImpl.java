/*
 * Attaches the root view of its layout to a binding that observes no LiveData and binds nothing
 * else.
 */
package databinding;

public class TalentWizardListItemStepMultipleChoiceBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentWizardListItemStepMultipleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
