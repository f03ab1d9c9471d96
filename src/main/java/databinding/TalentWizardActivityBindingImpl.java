/*
 * Builds and keeps the wizard's interest check boxes and shows or hides its progress bar. bind
 * registers the interests list and the loading flag, then reads both. The check boxes are rebuilt
 * only when the list's size differs from the current number of boxes. Each box reports its changes
 * back to the view model by interest name.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;

import java.util.List;

/** Binds the talent wizard: a check box per interest the backend offers, the progress, and the button that saves. */
public class TalentWizardActivityBindingImpl extends ViewModelBinding<TalentWizardViewModel, Void> {
    public final LinearLayout talentWizardInterests;
    public final ProgressBar pbTalentWizard;

    public TalentWizardActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of LiveData slots registered in bind, ids 0 and 1.
        super(bindingComponent, root, 2);
        talentWizardInterests = root.findViewById(R.id.talent_wizard_interests);
        pbTalentWizard = root.findViewById(R.id.pb_talent_wizard);
        root.findViewById(R.id.talent_wizard_save).setOnClickListener(clicked -> mViewModel.onSave());
    }

    @Override
    protected void bind() {
        updateLiveDataRegistration(0, mViewModel.interestsLiveData);
        updateLiveDataRegistration(1, mViewModel.isLoading);
        List<String> interests = mViewModel.interestsLiveData.getValue();
        // A list of the same size keeps the existing boxes and their labels. For example, 3 boxes
        // and a new 3-item list means no rebuild, while 4 items rebuild all of them. A null list
        // leaves the boxes as they are.
        if (interests != null && talentWizardInterests.getChildCount() != interests.size()) {
            talentWizardInterests.removeAllViews();
            for (String interest : interests) {
                CheckBox box = new CheckBox(talentWizardInterests.getContext());
                box.setText(interest);
                // The box is checked before its listener is attached, so this initial state is not
                // reported to the view model.
                box.setChecked(mViewModel.chosenInterests.contains(interest));
                box.setOnCheckedChangeListener((button, checked) -> mViewModel.onInterestChecked(interest, checked));
                talentWizardInterests.addView(box);
            }
        }
        // A null loading value unboxes to false and hides the progress bar.
        show(pbTalentWizard, safeUnbox(mViewModel.isLoading.getValue()));
    }
}
