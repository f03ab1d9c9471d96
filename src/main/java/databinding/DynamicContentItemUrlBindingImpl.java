package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

/** Binds a link item (url, e-mail, phone, address, WhatsApp, page): its text and the icon of its type; a tap acts on it. */
public class DynamicContentItemUrlBindingImpl extends LayoutBinding.Row<DynamicContentItem, DynamicContentViewModel> {

    public DynamicContentItemUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setOnClickListener(clicked -> mViewModel.onItemClicked(mItem));
    }

    @Override
    protected void bind(DynamicContentItem item, DynamicContentViewModel viewModel) {
        DynamicContentItemTextBindingImpl.bindText(getRoot(), item, viewModel);
        ((ImageView) getRoot().findViewById(R.id.dynamic_content_item_icon)).setImageResource(viewModel.getItemIcon(item));
    }
}
