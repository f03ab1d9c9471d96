package databinding;

public class TimetableSubscriptionDetailItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSubscriptionDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
