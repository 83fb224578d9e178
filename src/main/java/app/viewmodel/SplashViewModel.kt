/*
 * Serves the splash screen with an Application-aware view model. It holds separate LiveData
 * holders for default data, cached default data, settings and init data, each carrying a Resource.
 * fetchSettings and fetchInitData fill the settings and init holders.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.mindmasteryacademy.android.network.models.defaultData.DefaultData
import app.mindmasteryacademy.android.network.models.initData.InitData
import app.mindmasteryacademy.android.network.models.settings.SettingsData
import network.Resource
import repository.SplashRepository

class SplashViewModel(
    val repository: SplashRepository,
    private val application: Application,
) : AndroidViewModel(application) {
    val defaultDataState = MutableLiveData<Resource<DefaultData>>()
    val cachedDefaultDataState = MutableLiveData<Resource<DefaultData>>()
    val settingsState = MutableLiveData<Resource<SettingsData>>()
    val initDataState = MutableLiveData<Resource<InitData>>()
    private val pendingState = MutableLiveData<Any>()
}
