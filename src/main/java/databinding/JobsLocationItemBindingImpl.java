/*
 * Hands component and root to ViewDataBinding, observing zero local fields.
 */
package databinding;

public class JobsLocationItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
