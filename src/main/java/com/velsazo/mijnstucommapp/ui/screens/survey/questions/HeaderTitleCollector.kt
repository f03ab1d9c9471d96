/*
 * Builds the header title as text from each survey state and emits it downstream.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import com.velsazo.landstede.R
import kotlinx.coroutines.flow.FlowCollector
import utils.ResourceUtils

// Titel van de header: standaardtitel of de voortgang door de vragen
class HeaderTitleCollector(
    private val downstream: FlowCollector<String>,
) :
    FlowCollector<SurveyUiState> {

    override suspend fun emit(value: SurveyUiState) {
        // A message shows the fixed header title; otherwise progress counts from one, e.g. index 0
        // of 5 questions gives 1/5.
        val title = if (value.state != SurveyUiState.Message.DONT_SHOW) ResourceUtils.getString(R.string.fragment_survey_header_title) else "${value.index + 1}/${value.questions.size}"


        downstream.emit(title)
    }
}
