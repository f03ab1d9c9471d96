/*
 * Drives the notification settings screen from its view model. Setting the view model caches its
 * placeholder LiveData and passes the view model to the list adapter. bind() then registers three
 * LiveData sources, so any emit triggers another bind. Each bind pushes the current settings into
 * the adapter and shows the progress bar while loading. The placeholder shows only when a type
 * other than DONT_SHOW is set and loading has stopped.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting;
import com.velsazo.mijnstucommapp.ui.screens.settings.notifications.NotificationSettingsViewModel;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

/** Binds the notification settings: the list of switches, the progress bar, and the placeholder with its retry button once nothing loads. */
public class NotificationSettingsFragmentOverviewBindingImpl extends LayoutBinding {
    /**
     * Lives as long as the binding and inflates fragment_notifications_settings_item for each
     * setting. It is attached to the list once, in the constructor.
     */
    private final BindingListAdapter<NotificationSetting> adapter = new BindingListAdapter<>(R.layout.fragment_notifications_settings_item);
    private NotificationSettingsViewModel mViewModel;
    // Asked for once per view model: each call makes a new LiveData.
    private LiveData<PlaceholderType> mPlaceholderType;

    public NotificationSettingsFragmentOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three local field slots, one for each LiveData registered in bind: 0 for the settings, 1
        // for the placeholder type and 2 for loading.
        super(bindingComponent, root, 3);
        ((RecyclerView) root.findViewById(R.id.notification_settings_list)).setAdapter(adapter);
        // mViewModel is read when the tap happens, so the retry goes to whichever view model is
        // set at that time.
        root.findViewById(R.id.notification_settings_retry).setOnClickListener(clicked -> mViewModel.onRetry());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BaseFragment.VIEW_MODEL) {
            return false;
        }
        mViewModel = (NotificationSettingsViewModel) variable;
        mPlaceholderType = mViewModel.getPlaceholderType();
        // Passes the view model to the adapter under the VIEW_MODEL id so that its rows can
        // receive it.
        adapter.setVariable(BaseFragment.VIEW_MODEL, mViewModel);
        invalidateAll();
        return true;
    }

    @Override
    protected void bind() {
        // Before a view model is set there is nothing to observe or show, so the views are left as
        // they are.
        if (mViewModel == null) {
            return;
        }
        // Each slot observes its LiveData, and replacing the source in a slot drops the previous
        // one. An emit from any source schedules another bind.
        updateLiveDataRegistration(0, mViewModel.getSettings());
        updateLiveDataRegistration(1, mPlaceholderType);
        updateLiveDataRegistration(2, mViewModel.loading);
        // safeUnbox turns a null value into false, so having no loading value yet hides the
        // progress bar.
        boolean loading = safeUnbox(mViewModel.loading.getValue());
        PlaceholderType type = mPlaceholderType.getValue();
        adapter.submitList(mViewModel.getSettings().getValue());
        getRoot().findViewById(R.id.pb_notification_settings).setVisibility(loading ? View.VISIBLE : View.GONE);
        // Example: loading true with an error type shows the bar and hides the placeholder. Once
        // loading turns false, the placeholder appears in its place.
        getRoot().findViewById(R.id.notification_settings_placeholder).setVisibility(
                type != null && type != PlaceholderType.DONT_SHOW && !loading ? View.VISIBLE : View.GONE);
        // The text is set only for a real type. When the placeholder is hidden, its previous text
        // stays in the view.
        if (type != null && type != PlaceholderType.DONT_SHOW) {
            ((TextView) getRoot().findViewById(R.id.notification_settings_placeholder_text)).setText(type.getTextRes());
        }
    }
}
