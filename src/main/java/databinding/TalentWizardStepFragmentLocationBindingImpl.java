/*
 * Attaches its layout's root view to a binding that registers no LiveData and sets nothing else.
 */
package databinding;

public class TalentWizardStepFragmentLocationBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentWizardStepFragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
