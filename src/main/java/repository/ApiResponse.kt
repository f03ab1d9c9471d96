package repository

import app.ui.lists.ListUiState
import jobs.TextStyle

/** A jobs request's state: loading, the answer, or the error with the answer had before. */
sealed class ApiResponse<T> {
    class Loading<T> : ApiResponse<T>()
    class Success<T>(val value: TextStyle) : ApiResponse<T>()
    class ErrorObject<T>(val value: ListUiState.Error, val generalJobsResponse: TextStyle?) : ApiResponse<T>()
}
