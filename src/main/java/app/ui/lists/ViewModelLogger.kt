package app.ui.lists

import utils.ErrorLogger

/**
 * The logger of a view model: errors go to the error log under the view model's tag.
 */
class ViewModelLogger(private val tag: String) {

    fun error(message: String, throwable: Throwable) {
        ErrorLogger.logError("$tag: $message", throwable)
    }

    fun logError(message: String, throwable: Throwable) {
        error(message, throwable)
    }
}
