package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.TimetableCardTransparentHeaderOverlayBinding;

/** The timetable card's header; its taps are set by the dashboard's card. */
public class TimetableCardTransparentHeaderOverlayBindingImpl extends TimetableCardTransparentHeaderOverlayBinding {
    public TimetableCardTransparentHeaderOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
