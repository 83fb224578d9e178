/*
 * Defers a country-list request through the profile repository's service until invoke runs it.
 */
package app.repository.continuations

import base.BaseRepository

/**
 * Suspend block for: getAllCountries()
 */
class GetAllCountriesProfileCoroutine(
    private val repository: ProfileRepository,
    val path: String
) {
    /**
     * Only the repository is handed to tokenHeaders for this request.
     */
    suspend fun invoke() = repository.apiService.getAllCountries(
        path,
        BaseRepository.tokenHeaders(repository)
    )
}
