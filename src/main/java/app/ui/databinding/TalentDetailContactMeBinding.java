/*
 * Looks up the contact-me screen's views by id in the constructor. It also binds each of its three
 * included layouts (phone, second phone and e-mail) to a binding of its own through
 * DataBindingUtil. The view model type comes from ViewModelBinding's first type argument, with
 * Void as the second. All fields are final and set only here, so each view must already be in the
 * inflated layout when this binding is built.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import databinding.TalentDetailContactMeMailBindingImpl;
import databinding.TalentDetailContactMePhoneBindingImpl;
import databinding.TalentDetailContactMeWhatsappBindingImpl;
import databinding.ViewModelBinding;

/**
 * Binding of talent_detail_contact_me_activity: the contact type, the phone, WhatsApp and e-mail
 * parts, the opt-in to share data, the send button and the progress.
 */
public abstract class TalentDetailContactMeBinding extends ViewModelBinding<TalentContactMeViewModel, Void> {
    public final TextInputLayout tilContactType;
    public final TalentDetailContactMePhoneBindingImpl includePhone;
    public final TalentDetailContactMeWhatsappBindingImpl includeSecondPhone;
    public final TalentDetailContactMeMailBindingImpl includeEmail;
    public final NestedScrollViewWithTransparentHeader nsvwthTalentDetailNestedScrollview;
    public final CheckBox optInShareData;
    public final Button talentContactSubmit;
    public final ProgressBar pbTalentContact;

    protected TalentDetailContactMeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        tilContactType = root.findViewById(R.id.til_contact_type);
        // DataBindingUtil.bind returns the binding an included root already has, or creates one.
        // The view must be the root of a data-binding layout, or the call throws.
        includePhone = DataBindingUtil.bind(root.findViewById(R.id.include_phone));
        // The second-phone include is typed as the WhatsApp binding, so its fields are those of
        // that layout.
        includeSecondPhone = DataBindingUtil.bind(root.findViewById(R.id.include_second_phone));
        includeEmail = DataBindingUtil.bind(root.findViewById(R.id.include_email));
        nsvwthTalentDetailNestedScrollview = root.findViewById(R.id.nsvwth_talent_detail_nested_scrollview);
        // The opt-in checkbox and the submit button are separate fields, so reading the checkbox's
        // state is left to whoever uses this binding.
        optInShareData = root.findViewById(R.id.opt_in_share_data);
        talentContactSubmit = root.findViewById(R.id.talent_contact_submit);
        pbTalentContact = root.findViewById(R.id.pb_talent_contact);
    }
}
