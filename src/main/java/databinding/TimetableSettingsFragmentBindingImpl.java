/*
 * Maps six view ids to slots and wires the day, week, free-days and add buttons to view-model
 * calls. setViewModel (also reached through setVariable) caches three LiveData and calls
 * invalidateAll. executeBindings registers six LiveData, ids 0 to 5, and copies their values into
 * the buttons, the switch and the list. All taps read mViewModel at the moment they happen.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;

import app.ui.lists.BaseFragment;

/**
 * Binds the timetable settings to the view model: day or week (the current one can't be chosen
 * again), the free-days switch where it is offered, the subscriptions into the list, and adding one
 * (with a search icon where the settings say so).
 */
public class TimetableSettingsFragmentBindingImpl extends TimetableSettingsFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root itself, which the constructor casts to the SwipeRefreshLayout.
        sViewsWithIds.put(R.id.placeholder, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.btn_timetable_settings_day, 3);
        sViewsWithIds.put(R.id.btn_timetable_settings_week, 4);
        sViewsWithIds.put(R.id.switch_timetable_hide_free_days, 5);
        sViewsWithIds.put(R.id.btn_timetable_add_subscription, 6);
    }

    private final Button day;
    private final Button week;
    private final SwitchCompat hideFreeDays;
    private final Button add;
    // The view model's LiveData, asked for once per view model.
    private LiveData<String> mDayDescription;
    private LiveData<String> mWeekDescription;
    private LiveData<Boolean> mShowFreeDaysSwitch;

    public TimetableSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TimetableSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, matching the registration ids 0 to 5 in executeBindings.
        super(bindingComponent, root, 6, (SwipeRefreshLayout) bindings[0], (TextView) bindings[1],
                (RecyclerView) bindings[2]);
        day = (Button) bindings[3];
        week = (Button) bindings[4];
        hideFreeDays = (SwitchCompat) bindings[5];
        day.setOnClickListener(clicked -> mViewModel.switchToDayView());
        week.setOnClickListener(clicked -> mViewModel.switchToWeekView());
        // A click, not a checked-change listener, is used here. CompoundButton toggles before it
        // calls the click listener, so isChecked is already the new state. setChecked in
        // executeBindings does not call back into the view model.
        hideFreeDays.setOnClickListener(clicked -> mViewModel.setHideScheduleFreeDays(hideFreeDays.isChecked()));
        add = (Button) bindings[6];
        add.setOnClickListener(clicked -> mViewModel.onAddSubscriptionClicked());
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BaseFragment.VIEW_MODEL) {
            return false;
        }
        setViewModel((TimetableSettingsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(TimetableSettingsViewModel viewModel) {
        mViewModel = viewModel;
        // Each type gets its own description LiveData, fetched once per view model.
        mDayDescription = viewModel.getCalendarTypeDescription(CalendarDisplayType.DAY);
        mWeekDescription = viewModel.getCalendarTypeDescription(CalendarDisplayType.WEEK);
        mShowFreeDaysSwitch = viewModel.getShowFreeDaysSwitch();
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads the view model once into a local for this whole pass.
        TimetableSettingsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        updateLiveDataRegistration(0, viewModel.calendarDisplayType);
        updateLiveDataRegistration(1, viewModel.hideScheduleFreeDays);
        updateLiveDataRegistration(2, viewModel.subscriptions);
        updateLiveDataRegistration(3, mDayDescription);
        updateLiveDataRegistration(4, mWeekDescription);
        updateLiveDataRegistration(5, mShowFreeDaysSwitch);
        // A null type leaves both buttons enabled. With WEEK, the day button is enabled and the
        // week button disabled, so the current type cannot be picked again.
        CalendarDisplayType type = viewModel.calendarDisplayType.getValue();
        day.setEnabled(type != CalendarDisplayType.DAY);
        week.setEnabled(type != CalendarDisplayType.WEEK);
        day.setContentDescription(mDayDescription.getValue());
        week.setContentDescription(mWeekDescription.getValue());
        // A null value unboxes to false and unchecks the switch.
        hideFreeDays.setChecked(safeUnbox(viewModel.hideScheduleFreeDays.getValue()));
        // A null value hides the switch.
        hideFreeDays.setVisibility(safeUnbox(mShowFreeDaysSwitch.getValue()) ? View.VISIBLE : View.GONE);
        // The list is filled through a static method on the fragment, which receives the current
        // subscriptions value.
        TimetableSettingsFragment.setSubscriptions(recyclerView, viewModel.subscriptions.getValue());
        // A resource id of 0 means no drawable, so the add button shows the search icon only when
        // shouldShowSearchIcon returns true.
        add.setCompoundDrawablesWithIntrinsicBounds(viewModel.shouldShowSearchIcon() ? android.R.drawable.ic_menu_search : 0, 0, 0, 0);
    }
}
