/*
 * Binding on TimetableSettingsActivityBinding with no variables; the zero means no LiveData is
 * observed.
 */
package databinding;

public class ActivityTimetableSettingsBindingImpl extends TimetableSettingsActivityBinding {
    public ActivityTimetableSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
