/*
 * Gives user screens a repository plus LiveData holders for the profile, login, auth cookies and
 * profile updates. registerUser also writes its result into loginState, so observers of that
 * holder see both login and registration outcomes.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mindmasteryacademy.android.network.models.authCookies.AuthCookiesData
import app.mindmasteryacademy.android.network.models.login.LoginData
import app.mindmasteryacademy.android.network.models.userProfile.UserProfileData
import network.Resource
import app.repository.continuations.UserRepository

class UserViewModel(
    val repository: UserRepository
) : ViewModel() {
    val userProfileState = MutableLiveData<Resource<UserProfileData>>()
    val loginState = MutableLiveData<Resource<LoginData>>()
    val authCookiesState = MutableLiveData<Resource<AuthCookiesData>>()
    val profileUpdateState = MutableLiveData<Resource<UserProfileData>>()
}
