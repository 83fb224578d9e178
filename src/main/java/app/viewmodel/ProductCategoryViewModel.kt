/*
 * View models for the category screen. One loads categories into LiveData; the other carries a
 * refresh flag shared across the activity's screens.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mindmasteryacademy.android.network.models.productCategory.Children
import app.repository.continuations.ProductCategoryPresenter
import base.BaseRepository
import network.Resource

class ProductCategoryViewModel(val repository: ProductCategoryPresenter) : ViewModel() {
    val categoriesResource = MutableLiveData<Resource<List<Children>>>()

    /**
     * Setting value must happen on the main thread, so call this from a main-dispatched coroutine.
     * The stored result is SuccessState with the decoded list, or ErrorState with the thrown
     * message.
     */
    suspend fun loadCategories(url: String) {
        categoriesResource.value = BaseRepository.safeApiCall { repository.getAllCategories(url) }
    }
}

/** Shared by the activity's screens: true asks the category screen to read the cart again. */
class CategoryRefreshViewModel : ViewModel() {
    val refreshed = MutableLiveData<Boolean>()
}
