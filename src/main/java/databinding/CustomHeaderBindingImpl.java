/*
 * Binding for the custom header layout, with no bound values and zero observed fields.
 */
package databinding;

public class CustomHeaderBindingImpl extends androidx.databinding.ViewDataBinding {
    public CustomHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
