/*
 * Emits the resource id for the thanks dialog description for each survey state, but only after a
 * successful send.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import com.velsazo.landstede.R
import kotlinx.coroutines.flow.FlowCollector

// Beschrijving van de bedankdialog na succesvol versturen
class ThanksDialogCollector(
    private val downstream: FlowCollector<Int>,
) :
    FlowCollector<SurveyUiState> {

    override suspend fun emit(value: SurveyUiState) {
        // Every other state emits 0 instead of a resource id.
        val resource = if (value.state == SurveyUiState.Message.SEND_SUCCESSFUL) R.string.feedback_provided_thanks_dialog_description else 0

        downstream.emit(resource)
    }
}
