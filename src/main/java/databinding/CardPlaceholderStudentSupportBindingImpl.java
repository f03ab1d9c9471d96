package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardPlaceholderStudentSupportBindingImpl extends ViewDataBinding {
    public CardPlaceholderStudentSupportBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
