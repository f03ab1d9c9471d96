/*
 * Looks up the e-mail input layout and its edit text by id once, at construction, and exposes them
 * as public final fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.landstede.R;

/** The e-mail part of the contact form. */
public class TalentDetailContactMeMailBindingImpl extends ViewDataBinding {
    public final TextInputLayout tilEmail;
    public final TextInputEditText etEmail;

    public TalentDetailContactMeMailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields: this binding reads no LiveData.
        super(bindingComponent, root, 0);
        tilEmail = root.findViewById(R.id.til_email);
        etEmail = root.findViewById(R.id.et_email);
    }
}
