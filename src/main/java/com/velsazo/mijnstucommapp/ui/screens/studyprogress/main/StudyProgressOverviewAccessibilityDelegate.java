package com.velsazo.mijnstucommapp.ui.screens.studyprogress.main;

import android.view.View;

import adapters.StudyProgressAdapter;

/** The accessibility of the overview's root; its cards describe themselves. */
public class StudyProgressOverviewAccessibilityDelegate extends View.AccessibilityDelegate {

    public StudyProgressOverviewAccessibilityDelegate(StudyProgressAdapter adapter) {
    }
}
