package databinding;

public class StudyProgressProgramCardBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudyProgressProgramCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
