package jobs

/** Why the jobs overview has no (more) vacancies to show. */
enum class ErrorCode { SERVER_ISSUE, NO_DATA_FOUND, NO_DATA_FOUND_BASED_ON_FILTERS, NO_INTERNET, DATA_LOAD_ERROR }
