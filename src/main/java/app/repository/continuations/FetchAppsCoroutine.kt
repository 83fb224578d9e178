/*
 * Holds query params for fetching apps until invoke sends them.
 */
package app.repository.continuations

/**
 * Suspend block for: fetchApps()
 */
class FetchAppsCoroutine(
    private val repository: MyAppsRepository,
    val params: HashMap<String, Any>
) {
    /**
     * Headers come from MyAppsRepository.authHeaders, not from BaseRepository.
     */
    suspend fun invoke() = repository.apiService.fetchApps(
        MyAppsRepository.authHeaders(repository),
        params
    )
}
