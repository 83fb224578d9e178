/*
 * Defers a blog-category request for the given path until invoke runs it.
 */
package app.repository.continuations

import base.BaseRepository

/**
 * Suspend block for: getAllBlogCategories()
 */
class GetAllBlogCategoriesCoroutine(
    private val repository: CategoryRepository,
    val path: String
) {
    /**
     * tokenHeaders gets only the repository here, with no second argument.
     */
    suspend fun invoke() = repository.apiService.getAllBlogCategories(
        path,
        BaseRepository.tokenHeaders(repository)
    )
}
