/*
 * Shows one StudyProgress as a course list plus a dropdown dialog for picking a study program.
 * onViewCreated attaches a CourseAdapter and the progress bar, sets up the dropdown with no items,
 * hands the argument to the view model, then starts observing. The view model drives the dialog
 * through three LiveData: componentList refills its items, refreshTrigger selects an index and
 * shows it, and selectedIndex closes it. submitCourses passes a course list on to the
 * RecyclerView's adapter.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.models.studyprogress.Course
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress
import adapters.CourseAdapter
import dialogs.StudyProgramDropdown
import util.hideView
import util.setVisibleIf
import app.ui.lists.BaseFragment
import databinding.StudyProgressDetailBinding

class StudyProgressDetailFragment : BaseFragment<StudyProgressDetailBinding, StudyProgressDetailViewModel>() {
    /**
     * Created in onViewCreated; the companion helpers and showDropdown use it, so they may only
     * run after that.
     */
    private lateinit var dropdownDialog: StudyProgramDropdown<StudyProgram>

    companion object {
        // Exposed as a static method; courses are dropped while the RecyclerView has no adapter.
        @JvmStatic
        fun submitCourses(view: RecyclerView, courses: List<Course>?) {
            updateCourses(view, courses)
        }

        private fun updateCourses(view: RecyclerView, courses: List<Course>?) {
            if (view.adapter != null) {
                (view.adapter as CourseAdapter?)?.setCourses(courses)
            }
        }

        private fun updateDropdown(fragment: StudyProgressDetailFragment, newList: List<StudyProgram>) {
            fragment.dropdownDialog.setItems(newList)
        }

        private fun showDropdownFor(fragment: StudyProgressDetailFragment, selectedIndex: Int?) {
            fragment.showDropdown(selectedIndex)
        }

        private fun dismissDropdown(fragment: StudyProgressDetailFragment, index: Int?) {
            fragment.dropdownDialog.dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.study_progress_detail_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CourseAdapter(viewModel)
        binding.coursesRecyclerView.adapter = adapter
        binding.coursesRecyclerView.isNestedScrollingEnabled = false
        hideView(binding.progressContainer)
        binding.pbStudyProgressDetail.setVisibleIf(viewModel.loading)

        // Setup dropdown dialog
        dropdownDialog = StudyProgramDropdown(context)
        // Starts empty; items arrive through componentList.
        dropdownDialog.setup(mutableListOf(), R.layout.studyprogress_detail_dropdown_dialog_list_item, viewModel)

        // Get the studyprogress object from the arguments
        setupStudyProgress()

        // Registered last because each observer callback uses dropdownDialog.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.componentList.observe(this.viewLifecycleOwner) { newList -> updateDropdown(this, newList) }
        viewModel.refreshTrigger.observe(this.viewLifecycleOwner) { selectedIndex -> showDropdownFor(this, selectedIndex) }
        // Any new value closes the dialog; the index itself is unused.
        viewModel.selectedIndex.observe(this.viewLifecycleOwner) { index -> dismissDropdown(this, index) }
    }

    private fun setupStudyProgress() {
        // Without a study_program argument only an error is logged and the view model gets no
        // StudyProgress.
        if (arguments != null && arguments!!.containsKey("study_program")) {
            val prog = arguments?.get("study_program") as StudyProgress
            viewModel.setStudyProgress(prog)
        } else {
            viewModel.logger.error(TAG + "_setupStudyProgress(); could not get studyprogress. getArguments() null?", IllegalStateException())
        }

    }

    private fun showDropdown(selectedIndex: Int?) {
        /* Set the checked item */
        dropdownDialog.select(selectedIndex)
        /* Show the dialog itself */
        dropdownDialog.show()
    }
}
