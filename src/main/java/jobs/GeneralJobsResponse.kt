package jobs

import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem

/** The jobs overview's answer: the vacancies of the pages loaded so far, the featured ones, and the paging. */
data class GeneralJobsResponse(
    val jobs: List<VacancyListItem>? = null,
    val featuredJobs: List<VacancyListItem>? = null,
    val currentPage: Int = 0,
    val totalPages: Int = 0
)
