/*
 * Holds the address screen's repository and two LiveData holders, one for checkout fields and one
 * for the user profile. Suspend helpers in this package write wrapped Resource results into them.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mindmasteryacademy.android.network.models.checkoutFields.CheckoutFieldData
import app.mindmasteryacademy.android.network.models.userProfile.UserProfileData
import network.Resource
import app.repository.continuations.AddressRepository

class AddressViewModel(val repository: AddressRepository) : ViewModel() {
    val checkoutFieldsState = MutableLiveData<Resource<CheckoutFieldData>>()
    val userProfileState = MutableLiveData<Resource<UserProfileData>>()
}
