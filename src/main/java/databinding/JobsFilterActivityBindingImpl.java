/*
 * Wraps this root view as a binding with a local field count of zero.
 */
package databinding;

public class JobsFilterActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsFilterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
