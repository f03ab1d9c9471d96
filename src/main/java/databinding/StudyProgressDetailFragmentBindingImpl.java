package databinding;

public class StudyProgressDetailFragmentBindingImpl extends androidx.databinding.ViewDataBinding {
    public StudyProgressDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
