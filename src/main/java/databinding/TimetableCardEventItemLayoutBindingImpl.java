package databinding;

public class TimetableCardEventItemLayoutBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableCardEventItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
