/*
 * Constructs a binding on the root view with zero local fields.
 */
package databinding;

public class JobsDetailFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
