package databinding;

/**
 * Wraps its layout's root view in a binding with zero local fields and nothing bound.
 */
public class TimetableNewDayHeaderBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableNewDayHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
