/*
 * Wraps its layout's root view in a binding with zero local fields and no bound values.
 */
package databinding;

public class TalentWizardListItemStepLocationBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentWizardListItemStepLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
