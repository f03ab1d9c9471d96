/*
 * Binding for the given root view that tracks no local fields.
 */
package databinding;

public class JobsLocationActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsLocationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
