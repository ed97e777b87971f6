package searchmodel

import kotlinx.coroutines.CoroutineScope
import search.SearchViewModel
import kotlin.coroutines.Continuation

/** SearchActivity's first load, launched in the view model's scope: the search page's panels (loadPanels). */
class SearchLoadTask(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPanels()
}
