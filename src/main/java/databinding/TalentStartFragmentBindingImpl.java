package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.talent.start.TalentStartViewModel;

import app.ui.databinding.TalentStartBinding;

/**
 * Binds the talent start: the error message while offline without a stored profile, the progress
 * while loading, and the button that goes on.
 */
public class TalentStartFragmentBindingImpl extends TalentStartBinding {
    private boolean mDirty;
    // Asked for once per view model: each call makes a new LiveData.
    private LiveData<Boolean> mOffline;
    private LiveData<Integer> mErrorMessage;

    public TalentStartFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3, root.findViewById(R.id.talent_start_error), root.findViewById(R.id.pb_talent_start),
                root.findViewById(R.id.talent_start_continue));
        talentStartContinue.setOnClickListener(clicked -> mViewModel.onContinue());
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (63 != variableId) {
            return false;
        }
        mViewModel = (TalentStartViewModel) variable;
        mOffline = mViewModel.getProfileSubmitted();
        mErrorMessage = mViewModel.getErrorMessage();
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        if (mViewModel == null) {
            return;
        }
        updateLiveDataRegistration(0, mOffline);
        updateLiveDataRegistration(1, mErrorMessage);
        updateLiveDataRegistration(2, mViewModel.isLoading);
        boolean offline = safeUnbox(mOffline.getValue());
        talentStartError.setVisibility(offline ? View.VISIBLE : View.GONE);
        if (offline && mErrorMessage.getValue() != null) {
            talentStartError.setText(mErrorMessage.getValue());
        }
        pbTalentStart.setVisibility(safeUnbox(mViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE);
    }
}
