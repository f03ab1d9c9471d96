package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TalentWizardStepFragmentSingleChoiceBindingImpl extends ViewDataBinding {
    public TalentWizardStepFragmentSingleChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
