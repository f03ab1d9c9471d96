/*
 * Shows one support issue passed in through the fragment arguments: onViewCreated reads the Issue
 * stored under "student_support_issue_item", hands it to the view model's issueData and binds it
 * directly to the layout.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_support.detail

import android.os.Bundle
import android.view.View
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.models.student_support.Issue
import app.ui.lists.BaseFragment
import databinding.StudentSupportDetailBinding

class StudentSupportDetailFragment : BaseFragment<StudentSupportDetailBinding, StudentSupportDetailViewModel>() {
    override fun getLayoutId(): Int = R.layout.student_support_detail_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val issue = arguments?.getSerializable("student_support_issue_item") as Issue
        viewModel.issueData.value = issue
        binding.issue = issue
    }

}
