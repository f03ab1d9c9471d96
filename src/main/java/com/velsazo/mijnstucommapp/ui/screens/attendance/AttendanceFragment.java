package com.velsazo.mijnstucommapp.ui.screens.attendance;

import com.velsazo.landstede.R;

import app.ui.lists.BaseFragment;
import databinding.AttendanceFragmentBindingImpl;

/** The student's attendance: the figures, the recent absences and the disclaimer. */
public final class AttendanceFragment extends BaseFragment<AttendanceFragmentBindingImpl, AttendanceViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.attendance_fragment;
    }
}
