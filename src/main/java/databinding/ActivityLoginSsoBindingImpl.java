/*
 * Binding with no variables; the zero means it observes no LiveData fields.
 */
package databinding;

public class ActivityLoginSsoBindingImpl extends androidx.databinding.ViewDataBinding {
    public ActivityLoginSsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
