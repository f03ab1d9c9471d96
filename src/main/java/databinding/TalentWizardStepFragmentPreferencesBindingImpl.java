/*
 * Attaches the root view of its layout to a binding that registers no LiveData and sets nothing
 * else.
 */
package databinding;

public class TalentWizardStepFragmentPreferencesBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentWizardStepFragmentPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
