/*
 * Wraps the given root as a binding holding zero observed local fields here.
 */
package databinding;

public class JobsDetailContactMeActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsDetailContactMeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
