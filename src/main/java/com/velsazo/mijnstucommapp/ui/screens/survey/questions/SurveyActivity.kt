package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import android.os.Bundle
import android.view.ViewGroup
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.models.feedback.QuestionTypes
import com.velsazo.mijnstucommapp.models.feedback.getQuestionType
import utils.Logger
import util.setupEdgeToEdge
import base.collectFlow
import app.ui.databinding.SurveyQuestionBindingBase
import app.ui.lists.BaseActivity

/**
 * Shows one survey question at a time and swaps the view to match each question's type.
 */
class SurveyActivity : BaseActivity<SurveyQuestionBindingBase, SurveyViewModel>() {
    companion object {}

    override fun getLayoutId(): Int = R.layout.survey_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check if we got a surveyID passed via the intent.
        val surveyID: String? = intent.extras?.getString("survey_id")

        // Load a specific survey, or the default one when none was passed
        if (surveyID == null) {
            // With no survey_id extra in the intent, the default survey is loaded.
            viewModel.loadActiveSurvey()
        } else {
            viewModel.loadSurvey(surveyID)
        }

        setupEdgeToEdge(binding.container, this)

        // Observe question changes
        collectFlow(this, viewModel.question) { question ->
            question?.let {
                // Set the text
                binding.questionText.text = it.questionText

                // Clear any placeholder
                binding.questionContainer.removeAllViews()

                // Add a view depending on the question type
                var questionView: ViewGroup? = null

                // Depending on the question, determine which view to show
                when (it.getQuestionType()) {
                    QuestionTypes.RADIO_BUTTONS -> questionView = RadioQuestionView(this, question = it, viewModel = viewModel)
                    QuestionTypes.CHECKBOX -> questionView = CheckboxQuestionView(this, question = it, viewModel = viewModel)
                    QuestionTypes.STARS -> questionView = StarsQuestionView(this, question = it, viewModel = viewModel)
                    QuestionTypes.OPEN_QUESTION -> questionView = OpenQuestionView(this, question = it, viewModel = viewModel)
                    // For an unknown type the error is logged and questionView stays null, so the
                    // container stays empty.
                    QuestionTypes.UNDEFINED_TYPE -> {
                        // We cant figure out what to add!
                        val message = "Unable to figure out what question type to create. This should never happen! Type=${it.questionType}"
                        Logger.error(message, IllegalStateException(message))
                    }
                }

                // The container was cleared first, so it only ever holds the current question's
                // view.
                questionView?.let { view -> binding.questionContainer.addView(view) }
            }
        }
    }

    /**
     * Tracks the screen on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()

        // Track the Screen
        viewModel.trackScreen(this.localClassName, "SurveyDetail")
    }

    /**
     * super is not called, so back navigation depends entirely on previous.
     */
    override fun onBackPressed() {
        viewModel.previous()
    }
}
