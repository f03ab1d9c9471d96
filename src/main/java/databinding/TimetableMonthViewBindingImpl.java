package databinding;

/**
 * Attaches its layout's root view to a binding that observes no LiveData and binds nothing.
 */
public class TimetableMonthViewBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableMonthViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
