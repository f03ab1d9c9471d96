package databinding;

public class ContactsOverviewHeaderItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public ContactsOverviewHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
