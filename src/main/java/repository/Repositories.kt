/*
 * Three repositories pass one ApiService to their base classes; SplashRepository and
 * LoginRepository forward each suspend call to an imported continuation function, and
 * LoginRepository extends ProfileRepository instead of BaseRepository.
 */
package repository

import app.mindmasteryacademy.android.network.ApiService
import app.repository.continuations.ProfileRepository
import app.repository.continuations.getAppSettingsContinuation
import app.repository.continuations.getInitDataContinuation
import app.repository.continuations.getLoginUserAuthCookiesContinuation
import base.BaseRepository

class ForgotPasswordRepository(apiService: ApiService) : BaseRepository(apiService)

class SplashRepository(apiService: ApiService) : BaseRepository(apiService) {
    /**
     * A null initUrl is passed on as an empty string, and getAppSettings treats a null domain the
     * same way.
     */
    suspend fun getInitData(initUrl: String?) = getInitDataContinuation(initUrl.orEmpty())

    suspend fun getAppSettings(appSettingsDomain: String?) = getAppSettingsContinuation(appSettingsDomain.orEmpty())
}

class LoginRepository(apiService: ApiService) : ProfileRepository(apiService) {
    suspend fun getLoginUserAuthCookies(tempAuthToken: String, perId: String) =
        getLoginUserAuthCookiesContinuation(tempAuthToken, perId)
}
