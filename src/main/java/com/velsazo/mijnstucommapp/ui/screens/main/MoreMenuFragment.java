/*
 * Lists the configured More items in a vertical RecyclerView with an inline adapter. Each row is
 * inflated from the menu item layout and filled with the item's title and icon. A tap navigates to
 * the item's destination id through this fragment's nav controller.
 */
package com.velsazo.mijnstucommapp.ui.screens.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;

import java.util.List;

import app.ui.lists.GenericViewHolder;

/**
 * The More menu: the modules the settings put there; a tap opens one.
 */
public class MoreMenuFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.more_menu_fragment, container, false);
        // Read once each time the view is created; the adapter takes its count and its rows from
        // this same list.
        List<NavigationItem> items = new ConfigProviderMenuItems().getMoreMenuItems();
        RecyclerView list = view.findViewById(R.id.more_menu_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new RecyclerView.Adapter<GenericViewHolder>() {
            @NonNull
            @Override
            public GenericViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
                return new GenericViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_more_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull GenericViewHolder holder, int position) {
                NavigationItem item = items.get(position);
                ((TextView) holder.itemView.findViewById(R.id.menu_item_title)).setText(item.getTitle());
                ((ImageView) holder.itemView.findViewById(R.id.menu_item_icon)).setImageResource(item.getIcon());
                // Set on every bind, which replaces the earlier listener, so a recycled row
                // navigates to the item it now shows.
                holder.itemView.setOnClickListener(clicked -> NavHostFragment.findNavController(MoreMenuFragment.this)
                        .navigate(item.getDestinationId()));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return view;
    }
}
