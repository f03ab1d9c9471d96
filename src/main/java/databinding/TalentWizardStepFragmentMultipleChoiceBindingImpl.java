/*
 * Wraps the root view of its layout in a binding with zero local fields and no bound values.
 */
package databinding;

public class TalentWizardStepFragmentMultipleChoiceBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentWizardStepFragmentMultipleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
