package databinding;

public class StudentSupportOverviewQuestionItemBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudentSupportOverviewQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
