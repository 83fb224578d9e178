/*
 * Defers a logout request that needs only headers.
 */
package app.repository.continuations

/**
 * Suspend block for: logout()
 */
class LogoutCoroutine(
    private val repository: MyAppsRepository
) {
    /**
     * Headers come from MyAppsRepository.authHeaders.
     */
    suspend fun invoke() = repository.apiService.logout(
        MyAppsRepository.authHeaders(repository)
    )
}
