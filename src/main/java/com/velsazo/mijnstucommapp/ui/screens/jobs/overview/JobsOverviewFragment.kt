package com.velsazo.mijnstucommapp.ui.screens.jobs.overview

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.lists.BaseFragment
import com.velsazo.landstede.R
import databinding.JobsOverviewFragmentBindingImpl

/** The vacancies, with the featured ones when the settings say so; the next page loads when the list reaches its end. */
class JobsOverviewFragment : BaseFragment<JobsOverviewFragmentBindingImpl, JobsOverviewViewModel>() {
    private var announcing = false

    override fun getLayoutId() = R.layout.jobs_overview_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvJobs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
            }
        })
        // Once per view model: each call starts another collector.
        if (!announcing) viewModel.observeCombinedJobsForTalkBackAnnouncement()
        announcing = true
    }
}
