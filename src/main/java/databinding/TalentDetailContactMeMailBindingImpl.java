package databinding;

public class TalentDetailContactMeMailBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentDetailContactMeMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
