package browse

import app.result.BaseResult

/**
 * Loads a page of panels by its page id ("welcome-page", "sports-corner"...) from the backend. The answer is
 * ContainsData holding an app.carousel.Page, or ErrorResult / ThrowableResult.
 */
fun interface PageRepository {
    suspend fun getPage(pageId: String, forceReload: Boolean): BaseResult
}
