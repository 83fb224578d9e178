/*
 * Suspending edit-profile call with the current token, headers built from userToken, and the
 * update map passed as is.
 */
package app.repository.continuations

suspend fun UserRepository.editUserProfileContinuation(currentAuthToken: String, userToken: String, authTokenUpdateParams: HashMap<String, Any>) =
    retrofitService.editUserProfile(currentAuthToken, buildHeaders(userToken), authTokenUpdateParams)
