/*
 * Binding for the student support card placeholder; it binds no variables and observes no fields.
 */
package databinding;

public class CardPlaceholderStudentSupportBindingImpl extends androidx.databinding.ViewDataBinding {
    public CardPlaceholderStudentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
