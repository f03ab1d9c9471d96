/*
 * Wires the detail layout by hand: the name and the child options follow selectedSubscription, the
 * remove button's visibility follows observeRemovable, and the placeholder follows getPlaceholder.
 * The view model belongs to the TimetableSettings back stack entry, so the settings screen and
 * this screen read and change the same selection.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;
import utils.ViewUtils;

/**
 * The subscription chosen in the timetable settings, on the settings' own view model: its options
 * to turn on or off, and its removal where allowed. Leaving it clears the choice.
 */
public class TimetableSubscriptionDetailFragment extends BaseFragment<ViewDataBinding, TimetableSettingsViewModel> {

    @Override
    protected ViewModelStoreOwner viewModelOwner() {
        // getBackStackEntry throws unless the TimetableSettings destination is on the back stack,
        // so this screen has to be reached from the settings.
        return NavHostFragment.findNavController(this).getBackStackEntry(R.id.TimetableSettings);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.timetable_subscription_detail_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView name = view.findViewById(R.id.tv_subscription_detail_name);
        View remove = view.findViewById(R.id.btn_subscription_detail_remove);
        RecyclerView options = view.findViewById(R.id.rv_subscription_detail_options);
        BindingListAdapter<Subscription> adapter = new BindingListAdapter<>(R.layout.timetable_subscription_detail_item);
        adapter.setVariable(VIEW_MODEL, viewModel);
        options.setLayoutManager(new LinearLayoutManager(getContext()));
        options.setAdapter(adapter);
        viewModel.selectedSubscription.observe(getViewLifecycleOwner(), subscription -> {
            // A null selection empties both the name and the options list.
            name.setText(subscription == null ? null : subscription.getName());
            adapter.submitList(subscription == null ? null : subscription.getChildSubscriptions());
        });
        ViewUtils.setVisible(remove, viewModel.observeRemovable());
        ViewUtils.bindPlaceholder(view.findViewById(R.id.subscription_detail_placeholder), viewModel.getPlaceholder());
        // The subscription is read at tap time, so the removal targets whatever is selected when
        // the button is tapped.
        remove.setOnClickListener(clicked -> viewModel.requestRemoveSubscription(viewModel.selectedSubscription.getValue(), true));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared view model outlives this view, so without clearing, the next opening would
        // start on the old selection.
        viewModel.clearSelection();
    }
}
