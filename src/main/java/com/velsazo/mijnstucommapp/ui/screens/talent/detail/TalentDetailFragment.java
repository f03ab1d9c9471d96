/*
 * Shows a match's detail with DestinationFragment's own view and adds one action: the contact
 * button opens TalentContactMeActivity with the match this fragment was given.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.main.DestinationFragment;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeActivity;

/** A match's detail, which the app doesn't have yet, with the button that asks the match's provider for contact. */
public final class TalentDetailFragment extends DestinationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The argument under VACANCY_ITEM is read at the moment of the tap and passed on as the
        // TALENT_MATCH extra; requireArguments throws if the fragment has no arguments.
        view.findViewById(R.id.talent_detail_contact_me).setOnClickListener(clicked -> startActivity(
                new Intent(requireContext(), TalentContactMeActivity.class).putExtra(TalentContactMeActivity.TALENT_MATCH,
                        requireArguments().getSerializable("VACANCY_ITEM"))));
        return view;
    }
}
