package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TalentWizardListItemStepMultipleChoiceBindingImpl extends ViewDataBinding {
    public TalentWizardListItemStepMultipleChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
