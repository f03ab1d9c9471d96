/*
 * A dialog fragment that gets its message and id through newInstance, held in plain fields. When
 * its view is created it fills in the title and text and closes when the close button is tapped.
 * Every dismissal with a message asks the repository to schedule the next showing.
 */
package com.velsazo.mijnstucommapp.ui.screens.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.messaging.StatusMessage;

import preferences.SessionPreferences;
import repository.StatusMessageRepository;

/**
 * Shows a status message over the main screen; once closed, it is not shown again before the
 * next day or its end.
 */
public class StatusMessageFragment extends DialogFragment {
    /**
     * These are plain fields, not arguments. A fragment the system recreates starts with them null
     * and zero, and then dismisses itself.
     */
    private StatusMessage statusMessage;
    private int statusMessageId;

    public static StatusMessageFragment newInstance(StatusMessage statusMessage, int statusMessageId) {
        StatusMessageFragment fragment = new StatusMessageFragment();
        fragment.statusMessage = statusMessage;
        fragment.statusMessageId = statusMessageId;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // A null message dismisses at once and returns no view, and onDismiss then skips
        // scheduling.
        if (statusMessage == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.status_message_fragment, container, false);
        ((TextView) view.findViewById(R.id.status_message_title)).setText(statusMessage.getTitle());
        ((TextView) view.findViewById(R.id.status_message_text)).setText(statusMessage.getMessage());
        view.findViewById(R.id.status_message_close).setOnClickListener(clicked -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Scheduling runs on any dismissal, whether by the close button or any other way.
        if (statusMessage != null) {
            new StatusMessageRepository(new SessionPreferences(requireContext())).scheduleNextShow(statusMessage, statusMessageId);
        }
    }
}
