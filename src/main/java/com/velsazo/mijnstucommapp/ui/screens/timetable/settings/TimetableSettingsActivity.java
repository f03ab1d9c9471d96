/*
 * Hosts the timetable settings as an activity. The base activity is parameterised with the
 * settings binding and TimetableSettingsViewModel, and getLayoutId supplies
 * activity_timetable_settings as its layout. The views map starts empty and keeps insertion order.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import android.view.View;

import com.velsazo.landstede.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.lists.BaseActivity;
import databinding.TimetableSettingsActivityBinding;

public final class TimetableSettingsActivity
        extends BaseActivity<TimetableSettingsActivityBinding, TimetableSettingsViewModel> {

    public TimetableSettingsActivity() {
        super();
        this.viewsById = new LinkedHashMap<>();
    }

    public Map<Integer, View> viewsById;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timetable_settings;
    }
}
