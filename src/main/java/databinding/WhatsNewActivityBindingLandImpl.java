/*
 * Wraps a root view in a ViewDataBinding that tracks no observable fields and passes the binding
 * component on unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WhatsNewActivityBindingLandImpl extends ViewDataBinding {
    public WhatsNewActivityBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
