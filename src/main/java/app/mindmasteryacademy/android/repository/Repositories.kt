/*
 * Repositories with no members of their own. Each only passes its ApiService to BaseRepository, so
 * callers get the service, retrofitService and the header builders from there.
 */
package app.mindmasteryacademy.android.repository

import app.mindmasteryacademy.android.network.ApiService
import base.BaseRepository

class PaymentsRepository(apiService: ApiService) : BaseRepository(apiService)

class CustomSearchRepository(apiService: ApiService) : BaseRepository(apiService)

class PostListRepository(apiService: ApiService) : BaseRepository(apiService)

class DetailsRepository(apiService: ApiService) : BaseRepository(apiService)

class RewardsRepository(apiService: ApiService) : BaseRepository(apiService)

class ReviewsRepository(apiService: ApiService) : BaseRepository(apiService)
