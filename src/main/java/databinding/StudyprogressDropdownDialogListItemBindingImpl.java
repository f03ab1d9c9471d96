package databinding;

public class StudyprogressDropdownDialogListItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudyprogressDropdownDialogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
