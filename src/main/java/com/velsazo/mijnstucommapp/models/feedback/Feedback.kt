package com.velsazo.mijnstucommapp.models.feedback

// The questions of a survey and the answers given to them, as the backend sends and receives them.

/** One question; questionType names a QuestionTypes value, options are the choices of a choice question. */
class FeedbackQuestion(val id: String, val questionText: String, val questionType: String?, val options: List<AnswerOption>?)

/** One choice of a choice question. */
class AnswerOption(val text: String)

/** The answer to one question: the chosen values (an option's index, a number of stars) and a comment. */
class FeedbackAnswer(val questionId: String, var answer: List<String>? = mutableListOf(), var comment: String? = null)

/** How a question is asked. */
enum class QuestionTypes { RADIO_BUTTONS, CHECKBOX, STARS, OPEN_QUESTION, UNDEFINED_TYPE }

fun FeedbackQuestion.getQuestionType(): QuestionTypes =
    QuestionTypes.values().firstOrNull { it.name == questionType } ?: QuestionTypes.UNDEFINED_TYPE
