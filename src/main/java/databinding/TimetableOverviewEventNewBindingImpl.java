package databinding;

public class TimetableOverviewEventNewBindingImpl extends androidx.databinding.ViewDataBinding {
    public TimetableOverviewEventNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
