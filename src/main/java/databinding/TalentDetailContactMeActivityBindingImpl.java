package databinding;

public class TalentDetailContactMeActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentDetailContactMeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
