package databinding;

public class ContactsOverviewFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public ContactsOverviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
