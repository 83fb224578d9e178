package app.viewmodel

import app.repository.continuations.FetchUserProfile
import app.util.safeApiCall

// Publishes the fetched profile, then resets the live data to null.
suspend fun LoginViewModel.getUserProfile(userId:String, token: String){
    userProfile.value = safeApiCall(FetchUserProfile(repository,userId,token))
    // Observers that attach after this point see null, not the profile.
    userProfile.value = null
}
