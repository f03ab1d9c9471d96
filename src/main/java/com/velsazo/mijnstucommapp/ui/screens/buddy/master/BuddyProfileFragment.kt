package com.velsazo.mijnstucommapp.ui.screens.buddy.master

import android.os.Bundle
import android.view.View
import app.ui.lists.BaseFragment
import com.velsazo.landstede.R
import databinding.BuddyProfileFragmentBindingImpl
import device.PhotoPicker

/** The buddy's own profile: its fields and photo, edited and saved. */
class BuddyProfileFragment : BaseFragment<BuddyProfileFragmentBindingImpl, BuddyProfileViewModel>() {

    override fun getLayoutId() = R.layout.buddy_profile_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The photo dialog's camera and gallery; an event seen again as the view is made anew is no new tap.
        viewModel.cameraEvent.observe(viewLifecycleOwner) { if (isResumed) viewModel.attachPhoto(PhotoPicker.photo(requireContext(), true)) }
        viewModel.galleryEvent.observe(viewLifecycleOwner) { if (isResumed) viewModel.attachPhoto(PhotoPicker.photo(requireContext(), false)) }
    }
}
