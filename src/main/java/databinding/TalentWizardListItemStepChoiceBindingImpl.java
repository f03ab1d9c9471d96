/*
 * Attaches its layout's root view to a binding that registers no LiveData and sets nothing else.
 */
package databinding;

public class TalentWizardListItemStepChoiceBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentWizardListItemStepChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
