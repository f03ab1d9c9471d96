/*
 * Turns each survey state into the string resource id for the button label and emits it
 * downstream.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import com.velsazo.landstede.R
import kotlinx.coroutines.flow.FlowCollector

// De tekst op de button
class ButtonLabelCollector(
    private val downstream: FlowCollector<Int>,
) :
    FlowCollector<SurveyUiState> {

    override suspend fun emit(value: SurveyUiState) {
        // While any message shows, the button closes; otherwise with 3 questions, index 0 or 1
        // gives next and index 2 gives send.
        val resource = if (value.state != SurveyUiState.Message.DONT_SHOW)
            R.string.dialog_close
        else
                if (value.index < value.questions.size - 1) R.string.feedback_action_next else R.string.feedback_action_send

        downstream.emit(resource)
    }
}
