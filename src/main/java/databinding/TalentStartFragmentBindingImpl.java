/*
 * Binds the talent start screen's error text, progress bar and continue button to its view model.
 * onViewModel caches two LiveData from the view model, and bind then reads those two plus the view
 * model's isLoading. bind registers all three so that a change to any of them triggers binding
 * again. The continue button's listener reads mViewModel when tapped, so it always calls whichever
 * view model is current.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsazo.landstede.R;

import app.ui.databinding.TalentStartBinding;

/**
 * Binds the talent start: the error message while offline without a stored profile, the progress
 * while loading, and the button that goes on.
 */
public class TalentStartFragmentBindingImpl extends TalentStartBinding {
    public final TextView talentStartError;
    public final ProgressBar pbTalentStart;
    /**
     * Holds the view model's getProfileSubmitted() LiveData; bind reads it as the flag that shows
     * the error text.
     */
    private LiveData<Boolean> mOffline;
    private LiveData<Integer> mErrorMessage;

    public TalentStartFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of LiveData slots that bind registers, ids 0 to 2.
        super(bindingComponent, root, 3);
        talentStartError = root.findViewById(R.id.talent_start_error);
        pbTalentStart = root.findViewById(R.id.pb_talent_start);
        root.findViewById(R.id.talent_start_continue).setOnClickListener(clicked -> mViewModel.onContinue());
    }

    @Override
    protected void onViewModel() {
        // bind reads these two fields without a null check, so this must run before the first
        // bind.
        mOffline = mViewModel.getProfileSubmitted();
        mErrorMessage = mViewModel.getErrorMessage();
    }

    @Override
    protected void bind() {
        updateLiveDataRegistration(0, mOffline);
        updateLiveDataRegistration(1, mErrorMessage);
        updateLiveDataRegistration(2, mViewModel.isLoading);
        // safeUnbox turns a null value into false, so the error stays hidden until the flag is
        // set.
        boolean offline = safeUnbox(mOffline.getValue());
        talentStartError.setVisibility(offline ? View.VISIBLE : View.GONE);
        // If the message is null, the text already shown is kept rather than cleared.
        if (offline && mErrorMessage.getValue() != null) {
            talentStartError.setText(mErrorMessage.getValue());
        }
        pbTalentStart.setVisibility(safeUnbox(mViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE);
    }
}
