/*
 * Binding for the buddy detail layout that sets nothing; the 0 tells ViewDataBinding it observes
 * no fields.
 */
package databinding;

public class BuddyDetailFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public BuddyDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
