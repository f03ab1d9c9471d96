package databinding;

public class SurveyActivityBindingImpl extends androidx.databinding.ViewDataBinding {
    public SurveyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
