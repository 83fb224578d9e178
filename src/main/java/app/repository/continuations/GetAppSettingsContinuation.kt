/*
 * Suspending app-settings fetch for the given domain, with headers from buildHeaders() called
 * without arguments.
 */
package app.repository.continuations

import repository.SplashRepository

suspend fun SplashRepository.getAppSettingsContinuation(appSettingsDomain: String) =
    retrofitService.getAppSettings(appSettingsDomain, buildHeaders())
