package com.velsazo.mijnstucommapp.ui.screens.settings.notifications

import androidx.databinding.ViewDataBinding
import app.ui.lists.BaseFragment
import com.velsazo.landstede.R

/** The notification settings: each kind of notification with its switch. */
class NotificationSettingsFragment : BaseFragment<ViewDataBinding, NotificationSettingsViewModel>() {
    override fun getLayoutId() = R.layout.notification_settings_fragment_overview
}
