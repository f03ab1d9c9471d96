package databinding;

/**
 * Wraps its layout's root view in a binding with zero local fields and no bound values.
 */
public class TimetableOverviewRowItemViewBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableOverviewRowItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
