package browse

import app.api.ApiClient
import app.carousel.ListItem
import app.carousel.Page
import app.graphql.GetPageQuery
import app.graphql.PageContent
import app.media.EmptyState
import app.response.toResult
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import java.util.concurrent.ConcurrentHashMap

/**
 * [PageRepository] over the app's GraphQL client: runs the persisted "Page" operation ([GetPageQuery]) and maps
 * its PageData to the app.carousel.Page the page screens render. Pages stay cached by id until a load asks for
 * [forceReload][getPage] (pull to refresh, the welcome page's start).
 *
 * The answer's panels are a GraphQL union; [panelMapper] turns each one (with its row index and the page's tracking name)
 * into the panel row that shows it and returns null for panel kinds the app does not show, which are left out. A page the backend does not know
 * (page: null) or an answer with only errors is an [ErrorResult]; a network failure throws to the caller
 * (PageViewModel turns it into a ThrowableResult).
 */
class GraphQlPageRepository(
    private val apiClient: ApiClient,
    private val panelMapper: (panel: Any, row: Int, pageName: String) -> ListItem?,
) : PageRepository {
    private val cache = ConcurrentHashMap<String, Page>()

    override suspend fun getPage(pageId: String, forceReload: Boolean): BaseResult {
        if (!forceReload) cache[pageId]?.let { return ContainsData(it, false) }
        val result = apiClient.request(GetPageQuery(pageId)).execute().toResult()
        val data = result.getOrElse { return ErrorResult(it, 0) }
        val content = data.page ?: return ErrorResult(NoSuchElementException("no page with id $pageId"), 0)
        val page = toPage(content, pageId)
        cache[pageId] = page
        return ContainsData(page, false)
    }

    private fun toPage(content: PageContent, pageId: String): Page {
        val pageName = content.analytics?.pageName ?: pageId
        val panels = content.pagePanels?.panels.orEmpty().filterNotNull()
            .mapIndexedNotNull { row, panel -> panelMapper(panel, row, pageName) }
        // The empty fragment keeps its fields as read; its heading/text/buttonText name EmptyState's own fields.
        val emptyState = content.empty?.emptyFragment?.fields?.let { fields ->
            EmptyState(fields["heading"] as? String, fields["text"] as? String, fields["buttonText"] as? String, null)
        }
        return Page(panels, emptyState, content.analytics?.pageName)
    }
}
