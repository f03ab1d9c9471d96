package databinding;

public class TalentOverviewListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public TalentOverviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
