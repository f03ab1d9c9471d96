package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.landstede.R;

/** The phone part of the contact form: the number and when the student can be called. */
public class TalentDetailContactMePhoneBindingImpl extends TalentDetailContactMeWhatsappBindingImpl {
    public final TextInputLayout tilAppointmentPreference;
    public final AutoCompleteTextView actvAppointmentPreference;

    public TalentDetailContactMePhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tilAppointmentPreference = root.findViewById(R.id.til_appointment_preference);
        actvAppointmentPreference = root.findViewById(R.id.actv_appointment_preference);
    }
}
