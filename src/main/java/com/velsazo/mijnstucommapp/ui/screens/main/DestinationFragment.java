/*
 * Builds a placeholder screen from its arguments. The int under "layout" picks the layout inflated
 * as the root. A text view added to that root lists the destination label, then one "key: value"
 * line for each other argument.
 */
package com.velsazo.mijnstucommapp.ui.screens.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The screen of a destination whose own screen the app doesn't have: its layout, showing the
 * destination's title and the arguments it was opened with.
 */
public class DestinationFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // requireArguments throws when there are no arguments. An absent "layout" reads as 0,
        // which names no layout, so inflation fails, and the layout's root must be a ViewGroup for
        // the cast.
        Bundle arguments = requireArguments();
        ViewGroup root = (ViewGroup) inflater.inflate(arguments.getInt("layout"), container, false);
        StringBuilder text = new StringBuilder(String.valueOf(
                NavHostFragment.findNavController(this).getCurrentDestination().getLabel()));
        for (String key : arguments.keySet()) {
            if (!key.equals("layout")) {
                text.append('\n').append(key).append(": ").append(arguments.get(key));
            }
        }
        TextView label = new TextView(inflater.getContext());
        label.setId(android.R.id.text1);
        label.setText(text);
        root.addView(label);
        return root;
    }
}
