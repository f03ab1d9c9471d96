package databinding;

public class StudentCardDropdownDialogListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentCardDropdownDialogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
