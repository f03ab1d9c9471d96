package app.ui.lists

/**
 * A list screen's state: loading, the data, an error, or the placeholder.
 */
data class ListUiState<T>(
    val state: State,
    val data: T? = null,
    val error: Error? = null
) {
    enum class State { LOADING, SUCCESS, ERROR, SHOW_PLACEHOLDER }

    /** Why loading failed, by the backend's error code. */
    data class Error(val code: String)
}
