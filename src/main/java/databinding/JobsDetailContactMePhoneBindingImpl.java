/*
 * Binds the given root view with zero local fields for change tracking here.
 */
package databinding;

public class JobsDetailContactMePhoneBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsDetailContactMePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
