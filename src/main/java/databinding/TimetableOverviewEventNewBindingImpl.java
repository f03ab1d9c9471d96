/*
 * Finds the page's two views through mapBindings, using the slot map, and passes them to the base
 * class. The view model is only stored, and nothing is bound from it here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

/** The page's views; TimetableEventViewHolder fills them. */
public class TimetableOverviewEventNewBindingImpl extends TimetableOverviewEventNewBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here and is not
     * read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_timetable_empty_state, 1);
        sViewsWithIds.put(R.id.ll_timetable_events, 2);
    }

    public TimetableOverviewEventNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the array for slot 0 and the two mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TimetableOverviewEventNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[2]);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
    }

    @Override
    public void setViewModel(TimetableOverviewViewModel viewModel) {
        // Only stores the view model; it does not call invalidateAll, so nothing is rebound.
        mViewModel = viewModel;
    }
}
