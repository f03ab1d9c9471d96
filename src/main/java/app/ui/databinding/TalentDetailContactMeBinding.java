package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import databinding.TalentDetailContactMeMailBindingImpl;
import databinding.TalentDetailContactMePhoneBindingImpl;
import databinding.TalentDetailContactMeWhatsappBindingImpl;

/**
 * Binding of talent_detail_contact_me_activity: the contact type, the phone, WhatsApp and e-mail
 * parts, the opt-in to share data, the send button and the progress.
 */
public abstract class TalentDetailContactMeBinding extends ViewDataBinding {
    public final TextInputLayout tilContactType;
    public final TalentDetailContactMePhoneBindingImpl includePhone;
    public final TalentDetailContactMeWhatsappBindingImpl includeSecondPhone;
    public final TalentDetailContactMeMailBindingImpl includeEmail;
    public final NestedScrollViewWithTransparentHeader nsvwthTalentDetailNestedScrollview;
    public final CheckBox optInShareData;
    public final Button talentContactSubmit;
    public final ProgressBar pbTalentContact;

    protected TalentContactMeViewModel mViewModel;

    protected TalentDetailContactMeBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputLayout tilContactType, TalentDetailContactMePhoneBindingImpl includePhone,
            TalentDetailContactMeWhatsappBindingImpl includeSecondPhone, TalentDetailContactMeMailBindingImpl includeEmail,
            NestedScrollViewWithTransparentHeader nsvwthTalentDetailNestedScrollview, CheckBox optInShareData,
            Button talentContactSubmit, ProgressBar pbTalentContact) {
        super(bindingComponent, root, localFieldCount);
        this.tilContactType = tilContactType;
        this.includePhone = includePhone;
        this.includeSecondPhone = includeSecondPhone;
        this.includeEmail = includeEmail;
        this.nsvwthTalentDetailNestedScrollview = nsvwthTalentDetailNestedScrollview;
        this.optInShareData = optInShareData;
        this.talentContactSubmit = talentContactSubmit;
        this.pbTalentContact = pbTalentContact;
    }
}
