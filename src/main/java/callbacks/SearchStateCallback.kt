package callbacks

import app.content.ContentItem
import search.SearchUiState
import se.tv4.shared.mobile.search.view.SearchActivity

/**
 * R8-merged search page callback; the kind picks the action. Kind written from its caller: 15, the search page's
 * result click (SearchActivity.SearchPage, with the page's state): the opened result is kept as the profile's
 * recent search, under the state's query.
 */
class SearchStateCallback(
    private val kind: Int,
    private val activity: SearchActivity,
    private val state: SearchUiState,
) : (ContentItem) -> Unit {
    override fun invoke(item: ContentItem) {
        when (kind) {
            15 -> activity.getSearchViewModel().saveRecentSearch(item, state.searchParams.query)
            else -> throw IllegalStateException("no callback known for kind $kind")
        }
    }
}
