/*
 * Binds the given root view with zero local fields for change tracking here.
 */
package databinding;

public class ExamRegistrationListItemOverviewBindingImpl extends androidx.databinding.ViewDataBinding {
    public ExamRegistrationListItemOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
