/*
 * Binding with no variables; the zero means it observes no LiveData fields.
 */
package databinding;

public class ActivityLoginLdapBindingImpl extends androidx.databinding.ViewDataBinding {
    public ActivityLoginLdapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
