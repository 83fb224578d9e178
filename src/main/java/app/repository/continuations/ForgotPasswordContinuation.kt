/*
 * Suspending password-reset call whose body is a one-entry map holding the email under the key
 * "email".
 */
package app.repository.continuations

import repository.ForgotPasswordRepository

suspend fun ForgotPasswordRepository.forgotPasswordContinuation(
    ocsLogin: String,
    email: String
) = retrofitService.forgotPassword(ocsLogin, buildHeaders(), HashMap<String, String>().apply {
    this["email"] = email
})
