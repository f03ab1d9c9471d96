/*
 * Binds a header row. It reuses the text row's binder for the text and separator, then sets the
 * text appearance: Headline6 when the view model's isHeading is true, Subtitle1 otherwise.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

/** Binds a heading or subheading item: its text, set as large as its kind, and the separator. */
public class DynamicContentItemHeaderBindingImpl extends LayoutBinding.Row<DynamicContentItem, DynamicContentViewModel> {

    public DynamicContentItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind(DynamicContentItem item, DynamicContentViewModel viewModel) {
        // The header layout must contain the separator and text ids that bindText looks up.
        DynamicContentItemTextBindingImpl.bindText(getRoot(), item, viewModel).setTextAppearance(viewModel.isHeading(item)
                ? R.style.TextAppearance_MaterialComponents_Headline6 : R.style.TextAppearance_MaterialComponents_Subtitle1);
    }
}
