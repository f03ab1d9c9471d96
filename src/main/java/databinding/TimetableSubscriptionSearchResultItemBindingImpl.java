package databinding;

public class TimetableSubscriptionSearchResultItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableSubscriptionSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
