package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/** Hands loaded questions to the view model; offline, an error shows the no-internet message. */
class QuestionsCollector(private val viewModel: SurveyViewModel) : FlowCollector<Resource<List<FeedbackQuestion>>> {
    override suspend fun emit(value: Resource<List<FeedbackQuestion>>) {
        viewModel.setLoading(value.isLoading)
        viewModel.isLoading.value = value.isLoading
        when {
            value.isLoading -> Unit
            value.isError && viewModel.isOffline ->
                viewModel._uiState.value = viewModel.uiState.value.copy(state = SurveyUiState.Message.NO_INTERNET)
            else -> viewModel.handleQuestions(value)
        }
    }
}

/** Shows the thanks once the answers are sent, or the error when they could not be. */
class SubmitCollector(private val viewModel: SurveyViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        viewModel.setLoading(value.isLoading)
        if (!value.isLoading) {
            val state = if (value.isSuccess) SurveyUiState.Message.SEND_SUCCESSFUL else SurveyUiState.Message.SEND_ERROR
            viewModel._uiState.value = viewModel.uiState.value.copy(state = state)
        }
    }
}
