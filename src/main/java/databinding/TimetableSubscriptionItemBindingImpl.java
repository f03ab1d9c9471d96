package databinding;

public class TimetableSubscriptionItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSubscriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
