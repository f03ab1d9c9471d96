package databinding;

public class TimetableCardTransparentHeaderOverlayBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableCardTransparentHeaderOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
