/*
 * Abstract binding for the timetable card's header overlay, with no views, variables or watched
 * fields; the card's binding holds it.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of timetable_card_transparent_header_overlay: the timetable card's header. */
public abstract class TimetableCardTransparentHeaderOverlayBinding extends ViewDataBinding {
    protected TimetableCardTransparentHeaderOverlayBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
