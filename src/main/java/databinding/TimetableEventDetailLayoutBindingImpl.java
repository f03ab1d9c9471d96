package databinding;

/**
 * Wraps its layout's root view in a binding with zero local fields and no bound values.
 */
public class TimetableEventDetailLayoutBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableEventDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
