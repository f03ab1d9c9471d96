package databinding;

public class StudyProgressDetailListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudyProgressDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
