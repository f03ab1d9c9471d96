/*
 * Wires the beta-tester screen's join button to the view model, which arrives through setVariable
 * under the VIEW_MODEL id.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.beta_tester.BetaTesterViewModel;

import app.ui.databinding.BetaTesterBinding;
import app.ui.lists.BaseFragment;

/** Binds the beta-tester screen: the join button opens the beta test's page. */
public class BetaTesterActivityBindingImpl extends BetaTesterBinding {
    private BetaTesterViewModel mViewModel;

    public BetaTesterActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The listener reads mViewModel only when clicked, so setVariable must have stored the
        // view model before the first click.
        root.findViewById(R.id.beta_tester_join).setOnClickListener(clicked -> mViewModel.openBetaTestPage());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false, and the stored view model stays as it was.
        if (variableId != BaseFragment.VIEW_MODEL) {
            return false;
        }
        mViewModel = (BetaTesterViewModel) variable;
        return true;
    }
}
