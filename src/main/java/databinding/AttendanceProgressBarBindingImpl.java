/*
 * Binding for the attendance progress bar layout that binds no data; the 0 means no observed
 * fields.
 */
package databinding;

public class AttendanceProgressBarBindingImpl extends androidx.databinding.ViewDataBinding {
    public AttendanceProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
