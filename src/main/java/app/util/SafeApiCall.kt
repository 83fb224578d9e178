/*
 * Runs a FetchUserProfile through BaseRepository.safeApiCall, catching its exceptions.
 */
package app.util

import app.repository.continuations.FetchUserProfile
import base.BaseRepository

suspend fun safeApiCall(call: FetchUserProfile) = BaseRepository.safeApiCall { call.invoke() }
