/*
 * Turns each survey state into the string resource id for the title of its message and emits it
 * downstream, once for each state it receives.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import com.velsazo.landstede.R
import kotlinx.coroutines.flow.FlowCollector

// Titel van de melding bij de huidige status
class ErrorMessageCollector(
    private val downstream: FlowCollector<Int>,
) :
    FlowCollector<SurveyUiState> {

    override suspend fun emit(value: SurveyUiState) {
        // The when is an expression without an else, so it must cover every message value and a
        // new one must be mapped here before it compiles.
        val resource = when (value.state) {
            SurveyUiState.Message.NO_INTERNET -> R.string.placeholder_survey_activity_no_internet
            SurveyUiState.Message.UNABLE_TO_RETRIEVE_QUESTIONS -> R.string.placeholder_survey_activity_no_questions
            SurveyUiState.Message.SEND_SUCCESSFUL -> R.string.feedback_provided_thanks_dialog_title
            SurveyUiState.Message.SEND_ERROR -> R.string.feedback_no_succes_title
            // No message to show yields 0 instead of a resource id.
            SurveyUiState.Message.DONT_SHOW -> 0
        }

        downstream.emit(resource)
    }
}
