/*
 * Binds content items through the shared binding adapter and hands each row the view model, so
 * layouts can call into it. layoutFor picks each row's layout.
 */
package com.velsazo.mijnstucommapp.ui.screens.dynamiccontent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;

import java.util.List;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

/** The items of the shown content page, each on the layout of its type: headings, text, images, and links for the rest. */
public final class DynamicContentAdapter extends BindingListAdapter<DynamicContentItem> {
    private final DynamicContentViewModel viewModel;

    public DynamicContentAdapter(DynamicContentViewModel viewModel) {
        // The link layout passed here is the default that layoutFor falls back to.
        super(R.layout.dynamic_content_item_url);
        this.viewModel = viewModel;
        bindVariable(BaseFragment.VIEW_MODEL, viewModel);
    }

    public void submit(List<DynamicContentItem> list) {
        submitList(list);
    }

    @Override
    protected int layoutFor(DynamicContentItem item) {
        // Heading checks come first: anything the view model calls a heading, or anything of type
        // subheading, gets the header layout. Then come text and image, and any other type, for
        // example video, gets the link default.
        return viewModel.isHeading(item) || "subheading".equals(item.getType()) ? R.layout.dynamic_content_item_header
                : "text".equals(item.getType()) ? R.layout.dynamic_content_item_text
                : "image".equals(item.getType()) ? R.layout.dynamic_content_item_image : super.layoutFor(item);
    }
}
