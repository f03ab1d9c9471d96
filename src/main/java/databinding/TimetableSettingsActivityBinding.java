package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_timetable_settings: the host of the timetable settings' screens. */
public abstract class TimetableSettingsActivityBinding extends ViewDataBinding {
    protected TimetableSettingsActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
