package repository

import com.velsazo.mijnstucommapp.models.survey.Survey
import com.velsazo.mijnstucommapp.models.survey.SurveyState
import java9.util.Optional

/** The surveys the user can take now: the last list loaded, less those found to have no questions. */
object ActiveSurveyHolder {
    private var active = emptyList<Survey>()
    val unavailable = mutableSetOf<String>()

    fun filterActive(surveys: List<Survey>): List<Survey> {
        active = surveys.filter { it.id !in unavailable }
        return active
    }

    /** The first active survey the user hasn't answered. */
    fun getActiveSurveyId(): Optional<String> =
        Optional.ofNullable(active.firstOrNull { it.state != SurveyState.COMPLETED }?.id)
}
