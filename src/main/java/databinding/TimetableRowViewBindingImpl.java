package databinding;

/**
 * Attaches its layout's root view to a binding that registers no LiveData and binds nothing.
 */
public class TimetableRowViewBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableRowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
