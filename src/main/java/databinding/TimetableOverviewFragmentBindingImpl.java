/*
 * Maps fifteen view ids to slots, keeps the title, subtitle and return-label views, and wires five
 * tap listeners to view-model calls. setViewModel (or setVariable with BaseFragment.VIEW_MODEL)
 * caches four LiveData and calls invalidateAll. executeBindings then registers those four and
 * copies their values into the views. Before any view model is set, executeBindings does nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import app.ui.lists.BaseFragment;

/**
 * Binds the timetable's header to its view model: title, subtitle and their description, a tap
 * that opens or closes the calendar, the display type and settings buttons, and the return
 * button's label and tap.
 */
public class TimetableOverviewFragmentBindingImpl extends TimetableOverviewFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A view id's slot is its index plus 1. For example, cv_timetable_return_button at index 8
        // gets slot 9, which matches the superclass field, and tv_timetable_return_button at index
        // 14 gets slot 15. The first nine ids must stay in the superclass's field order.
        int[] ids = {R.id.nsv_timetable_overview, R.id.rv_timetable_events, R.id.view_timetable_header_spacer,
                R.id.layout_timetable_overview_top, R.id.header_timetable_toolbar, R.id.layout_timetable_header,
                R.id.vp_timetable_calendar, R.id.pb_timetable_overview_fragment, R.id.cv_timetable_return_button,
                R.id.layout_timetable_header_title, R.id.tv_timetable_header_title, R.id.tv_timetable_header_subtitle,
                R.id.btn_timetable_display_type, R.id.btn_timetable_settings, R.id.tv_timetable_return_button};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    private final View titleLayout;
    private final TextView title;
    private final TextView subtitle;
    private final TextView returnLabel;
    // The view model's LiveData, asked for once per view model.
    private LiveData<String> mTitle;
    private LiveData<String> mSubtitle;
    private LiveData<String> mDescription;
    private LiveData<Integer> mReturnLabel;

    public TimetableOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private TimetableOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, matching the registration ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4, bindings);
        // Slots 13 and 14, the display-type and settings buttons, are not kept; they only get
        // listeners below.
        titleLayout = (View) bindings[10];
        title = (TextView) bindings[11];
        subtitle = (TextView) bindings[12];
        returnLabel = (TextView) bindings[15];
        // The listeners read mViewModel at tap time, so they follow the latest view model.
        titleLayout.setOnClickListener(clicked -> mViewModel.toggleHeaderExpanded());
        ((View) bindings[13]).setOnClickListener(clicked -> mViewModel.toggleDisplayType());
        ((View) bindings[14]).setOnClickListener(clicked -> mViewModel.openSettings());
        cvTimetableReturnButton.setOnClickListener(clicked -> mViewModel.resetToToday());
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id, so the caller knows it was not handled.
        if (variableId != BaseFragment.VIEW_MODEL) {
            return false;
        }
        setViewModel((TimetableOverviewViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(TimetableOverviewViewModel viewModel) {
        mViewModel = viewModel;
        // The four LiveData are fetched once here, not on every binding pass.
        mTitle = viewModel.headerTitleLive();
        mSubtitle = viewModel.headerSubtitleLive();
        mDescription = viewModel.contentDescriptionLive();
        mReturnLabel = viewModel.returnButtonLabelLive();
        // Schedules executeBindings so the new view model's values reach the views.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        if (mViewModel == null) {
            return;
        }
        // Replacing a registration at the same id stops observing the previous view model's
        // LiveData.
        updateLiveDataRegistration(0, mTitle);
        updateLiveDataRegistration(1, mSubtitle);
        updateLiveDataRegistration(2, mDescription);
        updateLiveDataRegistration(3, mReturnLabel);
        // A null title or subtitle shows as empty text.
        title.setText(mTitle.getValue());
        subtitle.setText(mSubtitle.getValue());
        titleLayout.setContentDescription(mDescription.getValue());
        // The value is a string resource id that is unboxed for setText(int). A null value skips
        // the call and keeps the previous label.
        if (mReturnLabel.getValue() != null) {
            returnLabel.setText(mReturnLabel.getValue());
        }
    }
}
