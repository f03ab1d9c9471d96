package databinding;

public class BetaTesterActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public BetaTesterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
