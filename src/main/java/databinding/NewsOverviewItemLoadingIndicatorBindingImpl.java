package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsOverviewItemLoadingIndicatorBindingImpl extends ViewDataBinding {
    public NewsOverviewItemLoadingIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
