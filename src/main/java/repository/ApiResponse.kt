package repository

import app.ui.lists.ListUiState
import jobs.GeneralJobsResponse

/** A jobs request's state: loading, the answer, or the error with the answer had before. */
sealed class ApiResponse<T> {
    class Loading<T> : ApiResponse<T>()
    class Success<T>(val value: GeneralJobsResponse) : ApiResponse<T>()
    class ErrorObject<T>(val value: ListUiState.Error, val generalJobsResponse: GeneralJobsResponse?) : ApiResponse<T>()
}
