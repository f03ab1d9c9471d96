/*
 * Binds an image row by setting only the root's content description to the item's content; no
 * image is loaded here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

/** Binds an image item: the placeholder image, described by the item's text. */
public class DynamicContentItemImageBindingImpl extends LayoutBinding.Row<DynamicContentItem, DynamicContentViewModel> {

    public DynamicContentItemImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind(DynamicContentItem item, DynamicContentViewModel viewModel) {
        // A null content leaves the row with no description.
        getRoot().setContentDescription(item.getContent());
    }
}
