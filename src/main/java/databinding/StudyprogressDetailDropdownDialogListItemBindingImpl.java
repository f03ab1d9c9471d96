package databinding;

public class StudyprogressDetailDropdownDialogListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudyprogressDetailDropdownDialogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
