package databinding;

public class ContactsOverviewListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public ContactsOverviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
