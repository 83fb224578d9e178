/*
 * Result wrapper; ErrorState is Resource<Nothing>, so it fits every T.
 */
package network

sealed class Resource<out T> {
    data class SuccessState<out T>(val data: T) : Resource<T>()

    data class ErrorState(val message: String?) : Resource<Nothing>()
}
