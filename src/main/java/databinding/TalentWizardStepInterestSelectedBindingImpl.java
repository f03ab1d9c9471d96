/*
 * Attaches its layout's root view to a binding that observes no LiveData and binds nothing else.
 */
package databinding;

public class TalentWizardStepInterestSelectedBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentWizardStepInterestSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
