package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import com.velsazo.mijnstucommapp.models.feedback.FeedbackAnswer
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion

/** What the survey screen shows: the questions, the answers so far, the current question, or a message instead. */
data class SurveyUiState(
    val questions: List<FeedbackQuestion>,
    val answers: List<FeedbackAnswer>,
    val index: Int = 0,
    val state: Message = Message.DONT_SHOW,
) {
    /** The message shown instead of the questions; DONT_SHOW shows the questions. */
    enum class Message { NO_INTERNET, UNABLE_TO_RETRIEVE_QUESTIONS, SEND_SUCCESSFUL, SEND_ERROR, DONT_SHOW }
}
