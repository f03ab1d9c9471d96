package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.landstede.R;

/** The number field of the contact form, for WhatsApp; the phone part adds its appointment preference. */
public class TalentDetailContactMeWhatsappBindingImpl extends ViewDataBinding {
    public final TextInputLayout tilPhone;
    public final TextInputEditText etPhone;

    public TalentDetailContactMeWhatsappBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tilPhone = root.findViewById(R.id.til_phone);
        etPhone = root.findViewById(R.id.et_phone);
    }
}
