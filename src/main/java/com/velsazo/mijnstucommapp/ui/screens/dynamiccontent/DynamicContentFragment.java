/*
 * Finds the navigation item whose destination is the current one and uses its module key and page
 * ids to start the view model's load. It caches the view model's content items for the dropdown.
 * Opening the dropdown first syncs the selected index to the content shown, then lists the cached
 * items as bound rows. A pick passes the chosen content and its index back to the view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.dynamiccontent;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;

import java.util.List;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;
import databinding.DynamicContentFragmentBindingImpl;
import detail.DetailSection;
import kotlin.collections.CollectionsKt;

/**
 * A content page screen: the pages of the menu item this destination belongs to, or the child page
 * a link opened; a dropdown picks one of several pages.
 */
public final class DynamicContentFragment extends BaseFragment<DynamicContentFragmentBindingImpl, DynamicContentViewModel> {
    /**
     * Filled by the observer in onViewCreated, and null until the first emission arrives.
     */
    private List<DetailSection> contentItems;

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_content_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first match among the bottom-navigation items followed by the More items is
        // used. If none matches, neither the type nor the query is set.
        int destination = NavHostFragment.findNavController(this).getCurrentDestination().getId();
        ConfigProviderMenuItems menu = new ConfigProviderMenuItems();
        for (NavigationItem item : CollectionsKt.plus(menu.getBottomNavigationItems(), menu.getMoreMenuItems())) {
            if (item.getDestinationId() == destination) {
                // The type makes the repository, so it is set before the page id starts the load.
                viewModel.dynamicContentType.setValue(item.getModuleKey());
                // Passes the root page id plus the child page id from the arguments. Without
                // arguments the child id is null.
                viewModel.setSearchQuery(item.getRootPageId(),
                        getArguments() == null ? null : getArguments().getString("dynamic_content_page_id"));
                break;
            }
        }
        viewModel.getContentItems().observe(getViewLifecycleOwner(), items -> contentItems = items);
        view.findViewById(R.id.dynamic_content_dropdown).setOnClickListener(clicked -> showDropdown());
    }

    private void showDropdown() {
        // Re-syncs the selected index to the content now shown, before it is read as the dialog's
        // checked row.
        viewModel.setSelectedIndexFor(viewModel.dynamicContent.getValue());
        new AlertDialog.Builder(requireContext()).setSingleChoiceItems(new ArrayAdapter<DetailSection>(requireContext(), 0, contentItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is inflated and bound anew on every call and convertView is ignored.
                // Because getView is overridden, the resource id 0 given to ArrayAdapter is not
                // used.
                ViewDataBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dynamic_content_dropdown_dialog_item, parent, false);
                row.setVariable(BindingListAdapter.ITEM, getItem(position));
                row.setVariable(VIEW_MODEL, viewModel);
                row.executePendingBindings();
                return row.getRoot();
            }
        }, viewModel.getSelectedIndex().getValue(), (dialog, which) -> {
            // The picked position indexes dynamicContentList, so that list must line up with the
            // cached contentItems the rows show.
            DynamicContent content = viewModel.dynamicContentList.getValue().get(which);
            viewModel.selectContent(content);
            viewModel.updateSelectedIndex(content);
            dialog.dismiss();
        }).show();
    }
}
