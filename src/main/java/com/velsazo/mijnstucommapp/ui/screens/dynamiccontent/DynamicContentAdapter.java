package com.velsazo.mijnstucommapp.ui.screens.dynamiccontent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.lists.GenericViewHolder;

/** The items of the shown content page, each on the layout of its type: headings, text, images, and links for the rest. */
public final class DynamicContentAdapter extends RecyclerView.Adapter<GenericViewHolder> {
    private final List<DynamicContentItem> items = new ArrayList<>();
    private final DynamicContentViewModel viewModel;

    public DynamicContentAdapter(DynamicContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void submit(List<DynamicContentItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        DynamicContentItem item = items.get(position);
        return viewModel.isHeading(item) || "subheading".equals(item.getType()) ? R.layout.dynamic_content_item_header
                : "text".equals(item.getType()) ? R.layout.dynamic_content_item_text
                : "image".equals(item.getType()) ? R.layout.dynamic_content_item_image : R.layout.dynamic_content_item_url;
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GenericViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(63, viewModel);
        binding.setVariable(1, items.get(position));
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
