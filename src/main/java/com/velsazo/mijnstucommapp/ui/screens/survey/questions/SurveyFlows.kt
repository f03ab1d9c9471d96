package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import com.velsazo.mijnstucommapp.models.feedback.AnswerOption
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// The values the survey screen shows, each derived from the screen's state.

/** The question at the current index. */
class CurrentQuestionFlow(private val uiState: StateFlow<SurveyUiState>) : Flow<FeedbackQuestion?> {
    override suspend fun collect(collector: FlowCollector<FeedbackQuestion?>) =
        uiState.collect { collector.emit(it.questions.getOrNull(it.index)) }
}

class HeaderTitleFlow(private val uiState: StateFlow<SurveyUiState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = uiState.collect(HeaderTitleCollector(collector))
}

class ThanksDialogFlow(private val uiState: StateFlow<SurveyUiState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = uiState.collect(ThanksDialogCollector(collector))
}

class ErrorMessageFlow(private val uiState: StateFlow<SurveyUiState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = uiState.collect(ErrorMessageCollector(collector))
}

class ButtonLabelFlow(private val uiState: StateFlow<SurveyUiState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = uiState.collect(ButtonLabelCollector(collector))
}

/** Whether there is a question before the current one to go back to. */
class CanGoBackFlow(private val uiState: StateFlow<SurveyUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        uiState.collect { collector.emit(it.state == SurveyUiState.Message.DONT_SHOW && it.index > 0) }
}

/** Whether the button leads on: to the next question or the sending, or away from a message. */
class CanGoForwardFlow(private val uiState: StateFlow<SurveyUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        uiState.collect { collector.emit(it.state != SurveyUiState.Message.DONT_SHOW || it.index < it.questions.size) }
}

/** Whether the option is among the question's answers, which hold the indexes of the chosen options. */
class OptionSelectedFlow(
    private val uiState: StateFlow<SurveyUiState>,
    private val option: AnswerOption,
    private val question: FeedbackQuestion,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = uiState.collect { state ->
        val answer = state.answers.find { it.questionId == question.id }?.answer
        collector.emit(answer?.contains(question.options?.indexOf(option).toString()) == true)
    }
}
