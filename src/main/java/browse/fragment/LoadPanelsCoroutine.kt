package browse.fragment

import app.result.BaseResult
import browse.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * BrowseFragment's page collector (launched in its lifecycle scope from onViewCreated): every page result of its
 * view model goes to a PanelEventCollector, which shows the panels (at [topPadding]) or the error state.
 */
class LoadPanelsCoroutine(
    private val fragment: BrowseFragment,
    private val topPadding: Int,
    private val completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val viewModel = fragment.`pageViewModel$delegate`.value as PageViewModel
        val collect: suspend () -> Unit = {
            viewModel.pageState.filterNotNull()
                .collectLatest(PanelEventCollector(fragment, scope, topPadding, null) as suspend (BaseResult) -> Unit)
        }
        return collect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
