/*
 * Drives a job overview list screen by loading vacancies from JobsRepository into one
 * MutableStateFlow of ListUiState, from which the placeholder text and announcement flows are
 * derived. Construction starts a full fetch and a connectivity watcher. Retry, reload and refresh
 * re-run the full fetch, while loadNextPage and the watcher can fetch single pages. The
 * fetchInProgress flag stops loadNextPage from starting a page load while another is running.
 * Screen reader announcements start only once the UI calls
 * observeCombinedJobsForTalkBackAnnouncement.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.lists.AvailabilityStatus
import app.ui.lists.BaseViewModel
import app.ui.lists.ListUiState
import com.velsazo.landstede.R
import com.velsazo.mijnstucommapp.data.config.ConfigProviderJobs
import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem
import com.velsazo.mijnstucommapp.models.talent.Match
import jobs.ErrorCode
import jobs.GeneralJobsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.ApiResponse
import repository.JobsRepository

class JobsOverviewViewModel(
    private val configProviderJobs: ConfigProviderJobs,
    private val jobsRepository: JobsRepository
) : BaseViewModel() {
    val matches = MutableLiveData<List<Match>>()
    /**
     * Starts in LOADING with no data, so loadNextPage does nothing until a fetch has delivered
     * data.
     */
    private val _stateFlow = MutableStateFlow<ListUiState<GeneralJobsResponse>>(ListUiState(ListUiState.State.LOADING))
    val stateFlow: StateFlow<ListUiState<GeneralJobsResponse>> = _stateFlow
    /**
     * Each read of this property builds a new derived flow in viewModelScope. NO_INTERNET, for
     * example, maps to the no-internet text, while a null error or any unlisted code yields 0.
     */
    val placeholderDescriptionResId: StateFlow<Int>
        get() = stateFlow.map { state ->
            when (state.error?.code) {
                ErrorCode.SERVER_ISSUE.name -> R.string.job_overview_empty_state_server_issue
                ErrorCode.NO_DATA_FOUND.name -> R.string.job_overview_empty_state_no_jobs_found
                ErrorCode.NO_DATA_FOUND_BASED_ON_FILTERS.name -> R.string.job_overview_empty_state_no_jobs_found_based_on_filters
                ErrorCode.NO_INTERNET.name -> R.string.job_overview_empty_state_no_internet
                else -> 0
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, 0)
    /**
     * Only fetchJobsByPage sets and clears this flag. fetchJobs neither checks nor changes it.
     */
    private var fetchInProgress = false
    /**
     * Read once at construction. The same value tells fetchJobs whether to request featured jobs
     * and tells the announcement flow whether that list must be present.
     */
    private val featuredJobsEnabled: Boolean = configProviderJobs.showFeaturedJobsSection()

    init {
        fetchJobs()
        observeInternetAvailability()
    }

    // Emits the combined job lists once every requested list is loaded, an empty list
    // when the placeholder is shown and null otherwise.
    private fun shouldAnnounceCombinedJobsWithTalkBack(): StateFlow<List<VacancyListItem>?> =
        stateFlow.mapLatest { state ->
            if (state.state == ListUiState.State.SUCCESS) {
                // apply returns this list as the emitted value unless the check below leaves the
                // lambda early.
                mutableListOf<VacancyListItem>().apply {
                    var jobListAdded = false
                    var jobFeaturedListAdded = false

                    state.data?.jobs?.let { // jobs list
                        addAll(it)
                        jobListAdded = true
                    }

                    state.data?.featuredJobs?.let { // featured jobs list
                        addAll(it)
                        jobFeaturedListAdded = true
                    }

                    // With featured jobs enabled, jobs present and featuredJobs null, the result
                    // is null and nothing is announced yet. With featured jobs disabled, the jobs
                    // list alone is enough.
                    if (!(jobListAdded && (!featuredJobsEnabled || jobFeaturedListAdded))) {
                        return@mapLatest null
                    }
                }
            } else if (state.state == ListUiState.State.SHOW_PLACEHOLDER) {
                emptyList<VacancyListItem>()
            } else {
                null
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), null)

    val searchAnimationResId: Int
        get() = if (isNightMode()) R.raw.night_seach_animation else R.raw.search_animation

    fun loadNextPage() {
        stateFlow.value.data?.let {
            // At page 2 of 5 this requests page 3. At page 5 of 5, or while a page fetch runs,
            // nothing happens.
            if (it.currentPage < it.totalPages && !fetchInProgress) {
                fetchJobsByPage(it.currentPage + 1)
            }
        }
    }

    fun retry() {
        // Drops any loaded data, unlike Loading responses, which keep the previous data.
        _stateFlow.value = ListUiState(ListUiState.State.LOADING)
        fetchJobs()
    }

    override fun onReload() {
        // Marks the screen as not loaded before fetching, while onRefresh leaves screenState
        // untouched.
        screenState.setLoaded(false)
        fetchJobs()
    }

    override fun onRefresh() {
        fetchJobs()
    }

    private fun fetchJobsByPage(page: Int) {
        fetchInProgress = true
        viewModelScope.launch {
            jobsRepository.fetchJobsByPage(page).collectLatest {
                when (it) {
                    is ApiResponse.Loading<*> -> {
                        // Keeps the current data so the existing list stays available while the
                        // next page loads.
                        _stateFlow.value = ListUiState(ListUiState.State.LOADING, data = _stateFlow.value.data)
                    }
                    is ApiResponse.ErrorObject<*> -> {
                        // Takes its data from the error response itself, not from the previous
                        // state.
                        _stateFlow.value = ListUiState(ListUiState.State.ERROR, error = it.value, data = it.generalJobsResponse)
                        if (it.value.code == ErrorCode.NO_INTERNET.name) {
                            // Only NO_INTERNET errors mark the screen loaded. Other errors leave
                            // screenState as it is.
                            screenState.setLoaded()
                        }
                    }
                    is ApiResponse.Success<*> -> {
                        _stateFlow.value = ListUiState(ListUiState.State.SUCCESS, data = it.value)
                        screenState.setLoaded(true)
                    }
                }
                // Cleared on an Error or Success response, so loadNextPage may start another page
                // after either.
                if (it !is ApiResponse.Loading<*>) fetchInProgress = false
            }
        }
    }

    private fun fetchJobs() {
        viewModelScope.launch {
            // Every call launches its own collector, with no in-progress check.
            jobsRepository.fetchJobs(featuredJobsEnabled).collectLatest {
                when (it) {
                    is ApiResponse.Loading<*> -> {
                        _stateFlow.value = ListUiState(ListUiState.State.LOADING, data = _stateFlow.value.data)
                    }
                    is ApiResponse.ErrorObject<*> -> {
                        _stateFlow.value = ListUiState(ListUiState.State.ERROR, error = it.value, data = it.generalJobsResponse)
                        if (it.value.code == ErrorCode.NO_INTERNET.name) {
                            screenState.setLoaded()
                        }
                    }
                    is ApiResponse.Success<*> -> {
                        _stateFlow.value = ListUiState(ListUiState.State.SUCCESS, data = it.value)
                        screenState.setLoaded(true)
                    }
                }
            }
        }
    }

    private fun observeInternetAvailability() {
        viewModelScope.launch {
            internetAvailability().collectLatest {
                when (it) {
                    AvailabilityStatus.AVAILABLE -> {
                        // Connectivity coming back only matters when the current state is ERROR.
                        when (_stateFlow.value.state) {
                            ListUiState.State.ERROR -> {
                                // DATA_LOAD_ERROR reruns the full fetch. Any other error code
                                // reloads the page recorded in the current data.
                                if (_stateFlow.value.error?.code == ErrorCode.DATA_LOAD_ERROR.name) {
                                    fetchJobs()
                                } else {
                                    fetchJobsByPage(_stateFlow.value.data!!.currentPage)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                        // doe niets
                    }
                }
            }
        }
    }

    /**
     * A vacancy with company "A" and location "B" gives "A | B".
     */
    fun formatVacancySubtitle(vacancy: VacancyListItem): String {
        return "${vacancy.companyName} | ${vacancy.location}"
    }

    /**
     * Must be called by the UI to start announcements, and each call launches another collector.
     */
    fun observeCombinedJobsForTalkBackAnnouncement() {
        viewModelScope.launch {
            shouldAnnounceCombinedJobsWithTalkBack().collectLatest {
                if (it != null) { // after fetch
                    when (it.isEmpty()) {
                        true -> { // no jobs found
                            // The placeholder case emits an empty list, and this empty
                            // announcement replaces whatever was said before.
                            screenState.announce("") // overwrite previous announcement
                        }

                        false -> { // fetch was successful with jobs returned
                            screenState.announce("Het laden van vacatures is voltooid")
                        }
                    }
                } else { // before fetch
                    // A null value comes from loading or error states, from the initial value, and
                    // from SUCCESS states still missing a required list.
                    screenState.announce("VacatureOverzicht scherm")
                }
            }
        }
    }

    fun openJobDetail(vacancy: VacancyListItem) {
        // Passes the vacancy id under the "JobId" key to the detail screen.
        openScreen(R.id.action_JobsOverview_to_JobsDetail, false, "JobId", vacancy.id)
    }
}
