package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TimetableCardTransparentHeaderOverlayBindingImpl extends ViewDataBinding {
    public TimetableCardTransparentHeaderOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
