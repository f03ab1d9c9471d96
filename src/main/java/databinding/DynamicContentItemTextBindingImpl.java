/*
 * Binds a text row. The static bindText shows or hides the separator as the view model decides and
 * sets the item's content, and the header and link rows reuse it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

/** Binds a text item: its text and, as the view model's rules say, the separator under it. */
public class DynamicContentItemTextBindingImpl extends LayoutBinding.Row<DynamicContentItem, DynamicContentViewModel> {

    public DynamicContentItemTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Returns the text view so callers can style it further; the root must contain both the
     * separator and the text ids.
     */
    static TextView bindText(View root, DynamicContentItem item, DynamicContentViewModel viewModel) {
        root.findViewById(R.id.dynamic_content_item_separator)
                .setVisibility(viewModel.shouldShowSeparator(item) ? View.VISIBLE : View.GONE);
        TextView text = root.findViewById(R.id.dynamic_content_item_text);
        text.setText(item.getContent());
        return text;
    }

    @Override
    protected void bind(DynamicContentItem item, DynamicContentViewModel viewModel) {
        bindText(getRoot(), item, viewModel);
    }
}
