/*
 * Binding over this root view that registers no observable local fields at all.
 */
package databinding;

public class JobsDetailContactMeWhatsappBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsDetailContactMeWhatsappBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
