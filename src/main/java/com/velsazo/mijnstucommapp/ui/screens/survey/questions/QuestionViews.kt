package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import base.collectFlow
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion
import kotlinx.coroutines.flow.Flow

// The answer views of the question types; each passes what the user gives to the view model.

private fun SurveyViewModel.answerTo(question: FeedbackQuestion) = uiState.value.answers.find { it.questionId == question.id }

// Ticks the option while it is shown; a question view that gives way to the next lets go of its options' flows.
private fun CompoundButton.showSelection(selected: Flow<Boolean>) {
    val collecting = collectFlow(context as LifecycleOwner, selected) { isChecked = it }
    doOnAttach { doOnDetach { collecting.cancel() } }
}

private fun ViewGroup.fillWidth() {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/** One choice among the options; the answer is the chosen option's index. */
class RadioQuestionView(context: Context, question: FeedbackQuestion, viewModel: SurveyViewModel) : RadioGroup(context) {
    init {
        fillWidth()
        question.options.orEmpty().forEachIndexed { index, option ->
            addView(RadioButton(context).apply {
                id = generateViewId()
                text = option.text
                showSelection(viewModel.isOptionSelected(question, option))
                setOnClickListener { viewModel.updateAnswer(question, selectedAnswer = index.toString()) }
            })
        }
    }
}

/** Any number of the options; a ticked option stays ticked. */
class CheckboxQuestionView(context: Context, question: FeedbackQuestion, viewModel: SurveyViewModel) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        fillWidth()
        question.options.orEmpty().forEachIndexed { index, option ->
            addView(CheckBox(context).apply {
                text = option.text
                showSelection(viewModel.isOptionSelected(question, option))
                setOnClickListener {
                    viewModel.selectOption(question, index)
                    isChecked = true
                }
            })
        }
    }
}

/** One to five stars; the answer is the number of stars. */
class StarsQuestionView(context: Context, question: FeedbackQuestion, viewModel: SurveyViewModel) : LinearLayout(context) {
    init {
        addView(RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
            rating = viewModel.answerTo(question)?.answer?.firstOrNull()?.toFloatOrNull() ?: 0f
            setOnRatingBarChangeListener { _, stars, _ -> viewModel.updateAnswer(question, selectedAnswer = stars.toInt().toString()) }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}

/** A text of the user's own, sent as the comment. */
class OpenQuestionView(context: Context, question: FeedbackQuestion, viewModel: SurveyViewModel) : LinearLayout(context) {
    init {
        fillWidth()
        addView(EditText(context).apply {
            setText(viewModel.answerTo(question)?.comment)
            doAfterTextChanged { viewModel.updateAnswer(question, comment = it.toString()) }
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
