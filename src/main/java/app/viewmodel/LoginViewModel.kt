/*
 * Login view model holding LiveData for the auth-cookies and user-profile results, each wrapped in
 * Resource so that observers see either the data or an error message.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mindmasteryacademy.android.network.models.authCookies.AuthCookiesData
import app.mindmasteryacademy.android.network.models.userProfile.UserProfileData
import network.Resource
import repository.LoginRepository

class LoginViewModel(val repository: LoginRepository) : ViewModel() {
    val authCookiesState = MutableLiveData<Resource<AuthCookiesData>>()
    val userProfile = MutableLiveData<Resource<UserProfileData>>()
}
