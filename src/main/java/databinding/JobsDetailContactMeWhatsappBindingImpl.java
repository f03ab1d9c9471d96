package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JobsDetailContactMeWhatsappBindingImpl extends ViewDataBinding {
    public JobsDetailContactMeWhatsappBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
