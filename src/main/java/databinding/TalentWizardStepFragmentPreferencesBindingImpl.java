package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TalentWizardStepFragmentPreferencesBindingImpl extends ViewDataBinding {
    public TalentWizardStepFragmentPreferencesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
