/*
 * Wraps a timetable card layout that has no variables of its own and one included header-overlay
 * layout, whose binding it owns and drives. The static block sets up the include: slot 1 holds the
 * layout, slot 2 its child binding, and six views without expressions get slots 3 to 8.
 * Invalidation, pending-binding checks, the lifecycle owner and executeBindings are all passed on
 * to the child, so rebinding this card rebinds the overlay too.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TimetableCardBinding extends TimetableCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final RelativeLayout mRootLayout;
    private final LinearLayout mOverlayContainer;

    static {
        // The include sits inside the view at index 1, the overlay container, and its binding is
        // placed at index 2.
        sIncludes.setIncludes(1, new String[]{"timetable_card_transparent_header_overlay"}, new int[]{2},
                new int[]{R.layout.timetable_card_transparent_header_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandable_transparent_layout_for_white_background, 3);
        sViewsWithIds.put(R.id.timetable_event_card_nested_scrollview, 4);
        sViewsWithIds.put(R.id.timetable_card_and_background_container, 5);
        sViewsWithIds.put(R.id.background_mimicker, 6);
        sViewsWithIds.put(R.id.timetable_card, 7);
        sViewsWithIds.put(R.id.rv_timetable_event_card_layout, 8);
    }

    public TimetableCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }

    private TimetableCardBinding(DataBindingComponent bindingComponent, View root
, Object[] bindings) {
        super(bindingComponent, root
        , 1
        , (View) bindings[6]
        , (ExpandableLayout) bindings[3]
        , (RecyclerView) bindings[8]
        , (CardView) bindings[7]
        , (RelativeLayout) bindings[5]
        , (NestedScrollViewWithTransparentHeader) bindings[4]
        , (app.ui.databinding.TimetableCardTransparentHeaderOverlayBinding) bindings[2]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mOverlayContainer = (LinearLayout) bindings[1];
        this.mOverlayContainer.setTag(null);
        // Registers the overlay as a child binding of this one.
        setContainedBinding(this.mIncludedTransparentHeaderOverlay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The overlay is invalidated too, since it holds the only bound content under this card.
        this.mIncludedTransparentHeaderOverlay.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the overlay count as pending here, so callers that wait on this
        // binding also wait for the child.
        if (mIncludedTransparentHeaderOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          // Accepts any id and value and stores nothing, because the layout declares no variables.
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTransparentHeaderOverlay((app.ui.databinding.TimetableCardTransparentHeaderOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTransparentHeaderOverlay(app.ui.databinding.TimetableCardTransparentHeaderOverlayBinding IncludedTransparentHeaderOverlay, int fieldId) {
        // Bit 0x1 records a change reported by the overlay; executeBindings clears all flags
        // without reading them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner, so its observers follow the same lifecycle as this
        // card.
        mIncludedTransparentHeaderOverlay.setLifecycleOwner(lifecycleOwner);
     }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work is to rebind the
            // included overlay.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mIncludedTransparentHeaderOverlay);
    }

}
