package databinding;

/**
 * Attaches its layout's root view to a binding that registers no LiveData and sets nothing else.
 */
public class TimetableEventCardLayoutBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableEventCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
