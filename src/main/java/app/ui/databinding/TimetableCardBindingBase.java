/*
 * Keeps the timetable card's views as the concrete binding passes them in. These are a view behind
 * the card, an expandable layout, the events' list, the card and its container, and a nested
 * scroll view with a transparent header. It also holds the binding of the included header overlay.
 * No variables are declared here.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/** Views of the timetable card: the card, its events' list under the included header overlay. */
public abstract class TimetableCardBindingBase extends ViewDataBinding {
    public final View backgroundMimicker;
    /**
     * An ExpandableLayout from a third-party library, which expands and collapses its content.
     */
    public final ExpandableLayout expandableTransparentLayoutForWhiteBackground;
    public final RecyclerView rvTimetableEventCardLayout;
    public final CardView timetableCard;
    public final RelativeLayout timetableCardAndBackgroundContainer;
    public final NestedScrollViewWithTransparentHeader timetableEventCardNestedScrollview;
    /**
     * Protected, unlike the public view fields, so only subclasses reach the included overlay's
     * binding; it is set once, in the constructor.
     */
    protected final TimetableCardTransparentHeaderOverlayBinding mIncludedTransparentHeaderOverlay;

    protected TimetableCardBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View backgroundMimicker, ExpandableLayout expandableTransparentLayoutForWhiteBackground,
            RecyclerView rvTimetableEventCardLayout, CardView timetableCard, RelativeLayout timetableCardAndBackgroundContainer,
            NestedScrollViewWithTransparentHeader timetableEventCardNestedScrollview,
            TimetableCardTransparentHeaderOverlayBinding includedTransparentHeaderOverlay) {
        // The field count goes to the base class, which watches that many observable fields; all
        // view fields are then assigned in order and never change.
        super(bindingComponent, root, localFieldCount);
        this.backgroundMimicker = backgroundMimicker;
        this.expandableTransparentLayoutForWhiteBackground = expandableTransparentLayoutForWhiteBackground;
        this.rvTimetableEventCardLayout = rvTimetableEventCardLayout;
        this.timetableCard = timetableCard;
        this.timetableCardAndBackgroundContainer = timetableCardAndBackgroundContainer;
        this.timetableEventCardNestedScrollview = timetableEventCardNestedScrollview;
        this.mIncludedTransparentHeaderOverlay = includedTransparentHeaderOverlay;
    }
}
