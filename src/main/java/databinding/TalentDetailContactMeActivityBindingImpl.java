/*
 * Wires the contact form in both directions. The constructor attaches text watchers that write
 * each field into a view-model MutableLiveData, and adds listeners for the opt-in switch and the
 * submit button. onViewModel caches the submit-enabled LiveData and sets the opt-in's visibility
 * once. bind observes three slots, shows only the section for the chosen contact type, enables
 * submit when that is allowed and nothing is loading, and shows the progress bar while loading.
 * The watchers look up their target on every edit, so they write to whichever view model is
 * current.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.talent.ContactTypes;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;

import app.ui.databinding.TalentDetailContactMeBinding;

/**
 * Binds the contact form both ways: what the student types or picks goes to the view model (the
 * contact type by name through its message), and the part for the chosen type, the opt-in, the
 * send button's state and the progress come from it.
 */
public class TalentDetailContactMeActivityBindingImpl extends TalentDetailContactMeBinding {
    // Asked for once per view model: each call makes a new LiveData.
    private LiveData<Boolean> mSubmitEnabled;

    public TalentDetailContactMeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three observed slots, matching slots 0 to 2 in bind.
        super(bindingComponent, root, 3);
        onText(tilContactType.getEditText(), () -> mViewModel.getMessage());
        onText(includePhone.etPhone, () -> mViewModel.phoneNumber);
        // Both number fields write to the same phoneNumber, so whichever field was edited last
        // sets the value.
        onText(includeSecondPhone.etPhone, () -> mViewModel.phoneNumber);
        onText(includeEmail.etEmail, () -> mViewModel.email);
        onText(includePhone.actvAppointmentPreference, () -> mViewModel.getSelectedAppointmentPreference());
        optInShareData.setOnCheckedChangeListener((button, checked) -> mViewModel.setOptInShareData(checked));
        talentContactSubmit.setOnClickListener(clicked -> mViewModel.submit());
    }

    /**
     * Supplies the LiveData lazily, so a lambda reads mViewModel at edit time rather than in the
     * constructor, when no view model is set yet.
     */
    private interface Target {
        MutableLiveData<String> get();
    }

    private static void onText(TextView view, Target target) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // LiveData.setValue must run on the main thread, and text watchers are called
                // there.
                target.get().setValue(s.toString());
            }
        });
    }

    @Override
    protected void onViewModel() {
        mSubmitEnabled = mViewModel.getSubmitEnabled();
        // The visibility is set once per view model, not on every bind.
        optInShareData.setVisibility(mViewModel.getShouldShowOptInShareData() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void bind() {
        updateLiveDataRegistration(0, mSubmitEnabled);
        updateLiveDataRegistration(1, mViewModel.getSelectedContactType());
        updateLiveDataRegistration(2, mViewModel.isLoading);
        // A null type unboxes to 0. Each section shows only when the type equals its own
        // ContactTypes value, so a type that matches none hides all three.
        int type = safeUnbox(mViewModel.getSelectedContactType().getValue());
        includePhone.getRoot().setVisibility(type == ContactTypes.PHONE.getValue() ? View.VISIBLE : View.GONE);
        includeEmail.getRoot().setVisibility(type == ContactTypes.EMAIL.getValue() ? View.VISIBLE : View.GONE);
        includeSecondPhone.getRoot().setVisibility(type == ContactTypes.WHATS_APP.getValue() ? View.VISIBLE : View.GONE);
        boolean loading = safeUnbox(mViewModel.isLoading.getValue());
        // Example: enabled true with loading true gives a disabled button. A null enabled value
        // counts as false.
        talentContactSubmit.setEnabled(safeUnbox(mSubmitEnabled.getValue()) && !loading);
        pbTalentContact.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
