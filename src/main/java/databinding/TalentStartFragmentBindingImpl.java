package databinding;

public class TalentStartFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentStartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
