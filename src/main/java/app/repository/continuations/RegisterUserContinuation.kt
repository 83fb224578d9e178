/*
 * Suspending registration call that passes the nonce token, headers from argument-less
 * buildHeaders(), then the user parameter map.
 */
package app.repository.continuations

suspend fun UserRepository.registerUserContinuation(
    nonceToken: String,
    userParams: HashMap<String, Any>
) = retrofitService.registerUser(
    nonceToken,
    buildHeaders(),
    userParams
)
