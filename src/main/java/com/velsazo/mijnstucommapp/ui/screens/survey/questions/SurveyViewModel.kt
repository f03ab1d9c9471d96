package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.lists.BaseViewModel
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.models.feedback.AnswerOption
import com.velsazo.mijnstucommapp.models.feedback.FeedbackAnswer
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lists.ListUtils
import repository.ActiveSurveyHolder
import repository.SurveyRepository
import resource.Resource
import utils.ResourceUtils

// Viewmodel voor de vragen van een enquete
// Laadt de vragen van de enquete en verwerkt de antwoorden en verstuurt deze
class SurveyViewModel(private val surveyRepository: SurveyRepository) : BaseViewModel() {

    // De id van de enquete, wordt ingesteld via loadSurvey()
    private lateinit var surveyId: String

    // UI (Immutable) state
    internal val _uiState = MutableStateFlow(SurveyUiState(questions = emptyList(), answers = emptyList())) // empty list is geen probleem, wordt later aangepast
    /**
     * Read-only view of _uiState. Every derived flow below reads this, so all UI values follow the
     * one state held in _uiState.
     */
    val uiState: StateFlow<SurveyUiState> = _uiState

    // Is de viewmodel klaar voor gebruik
    val isReady = MutableLiveData<Boolean>(true)

    // Huidige vraag
    val question = CurrentQuestionFlow(uiState).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Titel van de header
    val headerTitle = HeaderTitleFlow(uiState).stateIn(viewModelScope, SharingStarted.Eagerly, ResourceUtils.getString(R.string.fragment_survey_header_title))

    // Tekst van de dialog
    val thanksDescription = ThanksDialogFlow(uiState).stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    // Titel van de melding bij de huidige status
    val errorMessage = ErrorMessageFlow(uiState).stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    // Aangeven of de gebruiker kan naar de vorige vraag gaan
    val canGoBack = CanGoBackFlow(uiState).stateIn(viewModelScope, SharingStarted.Eagerly, true)

    // Tekst van de button
    val buttonLabel = ButtonLabelFlow(uiState).stateIn(viewModelScope, SharingStarted.Eagerly, R.string.dialog_close)

    // Aangeven of de gebruiker kan naar de volgende vraag gaan
    val canGoForward = CanGoForwardFlow(uiState).stateIn(viewModelScope, SharingStarted.Eagerly, true)

    // Laad de enquete vragen
    private fun fetchSurveyQuestions(surveyId: String) {
        // Only set to true here. Nothing in this class sets it back.
        isLoading.value = true

        viewModelScope.launch {
            // Each emission of the repository flow goes to QuestionsCollector, which can emit more
            // than once per load.
            val questionsFlow = surveyRepository.getQuestions(surveyId)
            questionsFlow.collect(
                QuestionsCollector(this@SurveyViewModel)
            )
        }
    }

    // Geen open enquete gevonden: log de fout en laat de melding zien
    private fun initWithoutId() {
        // The exception is built only to give the log entry a stack trace. It is never thrown.
        val message = tag + "_initWithoutId: Could not find an open survey -- Needs investigation"
        logger.error(message = message, throwable = IllegalStateException(message))
        showNoQuestions()
    }

    // Laat het bericht wanneer er geen vragen zijn voor enquete zien.
    private fun showNoQuestions() {
        // The state is set first, so the message shows even when there is no id to mark.
        _uiState.value = uiState.value.copy(state = SurveyUiState.Message.UNABLE_TO_RETRIEVE_QUESTIONS)
        // Zonder id (geen open enquete) is er niets om als onbeschikbaar te markeren
        if (::surveyId.isInitialized) {
            surveyRepository.markUnavailable(surveyId)
        }
    }

    // Verwerk de vragen
    internal fun handleQuestions(questionsResource: Resource<List<FeedbackQuestion>>) {
        // The data can be null, for example on an error resource. Null and an empty list both end
        // in showNoQuestions().
        val questionList = questionsResource.data

        // Controleer of de vragen geladen zijn. Stel de state van de gebruiker in.
        if (!questionList.isNullOrEmpty()) {
            // One empty answer per question, in the same order and matched by question id. Later
            // updates only replace these entries with changed copies and never add new ones. A
            // message of an earlier try gives way to the questions.
            val answers = mutableListOf<FeedbackAnswer>()
            questionList.forEach { question -> answers.add(FeedbackAnswer(questionId = question.id)) }
            _uiState.value = uiState.value.copy(questions = questionList, answers = answers, state = SurveyUiState.Message.DONT_SHOW)
        }
        else {
            showNoQuestions()
        }
    }

    // Laat de enquete vragen zien
    fun loadSurvey(surveyId: String) {
        // Must be set before any fetch. submitAnswers() reads this lateinit field and throws if
        // loadSurvey() never ran; onRetry() checks it.
        this.surveyId = surveyId

        // Laad alle vragen
        fetchSurveyQuestions(surveyId)
    }

    // Bepaal of een optie bij een vraag is geselecteerd
    // A cold flow: it starts nothing in the view model's scope and lives only as long as its collector.
    fun isOptionSelected(question: FeedbackQuestion, answerOption: AnswerOption) = OptionSelectedFlow(uiState, answerOption, question).distinctUntilChanged()

    // FUNCTIES: Verwerking van de vragen

    //// Navigatie CMD
    // Ga naar de vorige vraag
    fun previous() {
        // Controleer of er een vorige vraag is.
        if (uiState.value.index > 0 && uiState.value.state == SurveyUiState.Message.DONT_SHOW) {
            // Only moves back while questions are shown. At index 0 the fallback handles the call
            // instead.
            _uiState.value = uiState.value.copy(index = uiState.value.index - 1)
        }
        else {
            // This covers both index 0 and any non-question state, such as an error or the thanks
            // message.
            NavigationFallback.handle()
        }
    }

    // Ga naar de volgende vraag
    fun next() {
        if (uiState.value.state != SurveyUiState.Message.DONT_SHOW) {
            NavigationFallback.handle()
        }
        else if (uiState.value.index < uiState.value.questions.size - 1) {
            _uiState.value = uiState.value.copy(index = uiState.value.index + 1)
        }
        else {
            // Verstuur de antwoorden
            submitAnswers()
        }
    }

    //// Antwoord CMD
    // Update het antwoord van de gegeven vraag
    fun updateAnswer(question: FeedbackQuestion, selectedAnswer: String? = null, comment: String? = null) {
        // Changed on copies, so the new state differs from the old one and is emitted.
        val answers = uiState.value.answers.map { FeedbackAnswer(it.questionId, it.answer?.toMutableList(), it.comment) }

        // Als er een geselecteerd antwoord is
        selectedAnswer?.let {
            // Replaces any earlier choice with a single value. An unknown question id changes
            // nothing.
            answers.find { feedbackAnswer -> feedbackAnswer.questionId == question.id }
                // Antwoord gevonden -> overschrijf antwoord
                ?.apply {
                    answer = listOf(it)
                }
        }

        // Als er een geselecteerd commentaar is
        comment?.let {
            answers.find { feedbackAnswer -> feedbackAnswer.questionId == question.id }
                ?.apply {
                    // The comment is set independently of the answer, so one call can update both.
                    this.comment = it
                }
        }

        _uiState.value = uiState.value.copy(answers=answers)
    }

    // Voeg een bepaald antwoord toe aan de vraag
    fun selectOption(question: FeedbackQuestion, optionIndex: Int) {
        // Changed on copies, so the new state differs from the old one and is emitted.
        val answers = uiState.value.answers.map { FeedbackAnswer(it.questionId, it.answer?.toMutableList(), it.comment) }

        // Nothing is added when the question has no answer entry or its answer list is null. The
        // option index is stored as text.
        answers.find { feedbackAnswer -> feedbackAnswer.questionId == question.id }?.answer?.let {
            ListUtils.add(it, optionIndex.toString())
        }

        _uiState.value = uiState.value.copy(answers=answers)
    }

    // Stel in of er geladen wordt
    fun setLoading(isLoading: Boolean) {
        // isReady is always the inverse of the given loading flag.
        isReady.value = !isLoading
    }

    // Laad de actieve enquete zijn vragen
    fun loadActiveSurvey() {
        // Controleer of er een actieve enquete is
        ActiveSurveyHolder.getActiveSurveyId().ifPresentOrElse(
            // Er is een actieve enquete
            { surveyId ->
                loadSurvey(surveyId)
            },
            // Er is geen actieve enquete
            {
                initWithoutId()
            }
        )
    }

    // Verstuur de antwoorden
    private fun submitAnswers() {
        viewModelScope.launch {
            // Sends the answers as they are when the coroutine starts. This needs surveyId to be
            // set.
            val submitFlow = surveyRepository.submitAnswers(surveyId, uiState.value.answers)
            submitFlow.collect(
                SubmitCollector(this@SurveyViewModel)
            )
        }
    }

    //// OVERRIDES
    // Voer het opnieuw laden van de enquete uit
    override fun onRetry() {
        // Retries with the id from the last loadSurvey() call, or looks for an open survey again
        // when there was none.
        if (::surveyId.isInitialized) fetchSurveyQuestions(surveyId) else loadActiveSurvey()
    }
}
