/*
 * Declares the timetable overview's views as final fields that are filled from a bindings array
 * indexed by slot. Subclasses build that array and choose how many LiveData fields are registered.
 * Subclasses also supply setViewModel, which stores the view model in mViewModel.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding of timetable_overview_fragment: the header with its month calendar, the pages of
 * events, the return button, and the view model variable.
 */
public abstract class TimetableOverviewFragmentBinding extends ViewDataBinding {
    public final NestedScrollViewWithTransparentHeader nsvTimetableOverview;
    public final RecyclerView rvTimetableEvents;
    public final View viewTimetableHeaderSpacer;
    public final LinearLayout layoutTimetableOverviewTop;
    public final AppBarLayout headerTimetableToolbar;
    public final ExpandableLayout layoutTimetableHeader;
    public final ViewPager vpTimetableCalendar;
    public final ProgressBar pbTimetableOverviewFragment;
    public final CardView cvTimetableReturnButton;

    /**
     * Set by subclasses through setViewModel; it is null until then.
     */
    protected TimetableOverviewViewModel mViewModel;

    /** The views come in bindings at the slots 1 to 9, in the order of the fields. */
    protected TimetableOverviewFragmentBinding(Object bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // localFieldCount is passed through unchanged; it must cover every LiveData id the
        // subclass registers.
        super(bindingComponent, root, localFieldCount);
        // Each cast assumes the slot holds a view of that type. A mismatched layout fails here
        // with a ClassCastException. bindings[0] is not read.
        nsvTimetableOverview = (NestedScrollViewWithTransparentHeader) bindings[1];
        rvTimetableEvents = (RecyclerView) bindings[2];
        viewTimetableHeaderSpacer = (View) bindings[3];
        layoutTimetableOverviewTop = (LinearLayout) bindings[4];
        headerTimetableToolbar = (AppBarLayout) bindings[5];
        layoutTimetableHeader = (ExpandableLayout) bindings[6];
        vpTimetableCalendar = (ViewPager) bindings[7];
        pbTimetableOverviewFragment = (ProgressBar) bindings[8];
        cvTimetableReturnButton = (CardView) bindings[9];
    }

    public abstract void setViewModel(TimetableOverviewViewModel viewModel);
}
