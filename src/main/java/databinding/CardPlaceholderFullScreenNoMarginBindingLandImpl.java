/*
 * Landscape binding for the full-screen, margin-free card placeholder; it has no variables, and
 * the 0 means ViewDataBinding observes no fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardPlaceholderFullScreenNoMarginBindingLandImpl extends ViewDataBinding {
    public CardPlaceholderFullScreenNoMarginBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
