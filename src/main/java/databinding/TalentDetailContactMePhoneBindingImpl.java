package databinding;

public class TalentDetailContactMePhoneBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentDetailContactMePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
