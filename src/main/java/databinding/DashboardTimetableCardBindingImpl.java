/*
 * A TimetableCardBinding that adds nothing of its own; it only passes the binding component and
 * root view up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.TimetableCardBinding;

/** The dashboard's timetable card, bound as TimetableCardBinding. */
public class DashboardTimetableCardBindingImpl extends TimetableCardBinding {
    public DashboardTimetableCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
