package repository

import app.ui.lists.ListUiState
import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem
import jobs.ErrorCode
import jobs.GeneralJobsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import network.ApiClient
import network.JobsApi
import network.RequestResult

/**
 * The vacancies page by page: each answer holds the vacancies of all pages loaded so far (the first
 * page starts anew), and the featured ones when asked.
 */
class JobsRepository : BaseRepository() {
    private val pages = sortedMapOf<Int, List<VacancyListItem>>()
    private var loaded: GeneralJobsResponse? = null

    fun fetchJobs(featured: Boolean) = fetch(1, featured)

    fun fetchJobsByPage(page: Int) = fetch(page, false)

    private fun fetch(page: Int, featured: Boolean): Flow<ApiResponse<GeneralJobsResponse>> = flow {
        emit(ApiResponse.Loading())
        val result = suspendCoroutine<RequestResult<GeneralJobsResponse>> { continuation ->
            ApiClient.create(JobsApi::class.java).getVacancies(page, featured).enqueue { continuation.resume(it) }
        }
        val answer = result.data
        if (answer == null) {
            // Without a first answer there is nothing to go on from: the whole load is to be repeated.
            val code = when {
                loaded == null -> ErrorCode.DATA_LOAD_ERROR
                result.error?.code == -200 -> ErrorCode.NO_INTERNET
                else -> ErrorCode.SERVER_ISSUE
            }
            emit(ApiResponse.ErrorObject(ListUiState.Error(code.name), loaded))
            return@flow
        }
        if (page == 1) pages.clear()
        pages[page] = answer.jobs.orEmpty()
        val combined = answer.copy(jobs = pages.values.flatten(), featuredJobs = answer.featuredJobs ?: loaded?.featuredJobs)
        loaded = combined
        emit(if (combined.jobs.isNullOrEmpty()) ApiResponse.ErrorObject(ListUiState.Error(ErrorCode.NO_DATA_FOUND.name), combined)
            else ApiResponse.Success(combined))
    }
}
