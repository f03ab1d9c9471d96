/*
 * Hands component and root to ViewDataBinding with a local field count of zero.
 */
package databinding;

public class JobsDetailContactMeMailBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsDetailContactMeMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
