/*
 * A data binding on the root view, declaring zero observed local fields.
 */
package databinding;

public class JobsDetailTabJobInfoBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsDetailTabJobInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
