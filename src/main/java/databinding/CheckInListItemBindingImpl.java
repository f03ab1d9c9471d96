package databinding;

public class CheckInListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public CheckInListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
