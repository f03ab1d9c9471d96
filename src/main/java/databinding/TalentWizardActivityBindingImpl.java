package databinding;

public class TalentWizardActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentWizardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
