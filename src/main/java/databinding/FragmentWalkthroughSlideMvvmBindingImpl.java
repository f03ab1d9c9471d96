/*
 * Constructs a binding on the root view with a local field count of zero.
 */
package databinding;

public class FragmentWalkthroughSlideMvvmBindingImpl extends androidx.databinding.ViewDataBinding {
    public FragmentWalkthroughSlideMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
