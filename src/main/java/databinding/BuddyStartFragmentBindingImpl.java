/*
 * Binding for the buddy start layout that observes nothing and binds no values.
 */
package databinding;

public class BuddyStartFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public BuddyStartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
