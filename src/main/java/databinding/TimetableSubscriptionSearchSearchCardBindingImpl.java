package databinding;

public class TimetableSubscriptionSearchSearchCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSubscriptionSearchSearchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
