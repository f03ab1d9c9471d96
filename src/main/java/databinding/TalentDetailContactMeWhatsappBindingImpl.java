package databinding;

public class TalentDetailContactMeWhatsappBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentDetailContactMeWhatsappBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
