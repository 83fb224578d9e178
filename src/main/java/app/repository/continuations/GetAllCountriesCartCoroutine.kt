/*
 * Defers a country-list request through the cart repository's service until invoke runs it.
 */
package app.repository.continuations

import base.BaseRepository

/**
 * Suspend block for: getAllCountries()
 */
class GetAllCountriesCartCoroutine(
    private val repository: CartRepository,
    val path: String
) {
    /**
     * Headers come from tokenHeaders with the repository alone.
     */
    suspend fun invoke() = repository.apiService.getAllCountries(
        path,
        BaseRepository.tokenHeaders(repository)
    )
}
