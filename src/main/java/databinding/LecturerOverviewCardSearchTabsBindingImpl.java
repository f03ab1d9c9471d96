/*
 * Wraps the layout's root view in a data binding that tracks no observable fields.
 */
package databinding;

public class LecturerOverviewCardSearchTabsBindingImpl extends androidx.databinding.ViewDataBinding {
    public LecturerOverviewCardSearchTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
