package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardPlaceholderFullScreenNoMarginBindingImpl extends ViewDataBinding {
    public CardPlaceholderFullScreenNoMarginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
