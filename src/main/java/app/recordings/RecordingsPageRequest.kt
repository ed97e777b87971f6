package app.recordings

import app.recordingsdata.TabItem
import app.result.ContainsData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The recordings screen's request (RecordingsListViewModel.requestFlow, transformLatest): loads the
 * recordings page and emits its tabs (BuildTabsState), or LoadingState, the state the screen shows its
 * error view for, when the page can't be had. The kind of the R8-merged paging lambda the view model
 * names, in a class of its own.
 */
class RecordingsPageRequest(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val viewModel: RecordingsListViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, request: Any?) {
        val result = viewModel.repository.getRecordingsPage()
        val tabs = (result as? ContainsData)?.value as List<TabItem>?
        collector.emit(if (tabs.isNullOrEmpty()) LoadingState.INSTANCE else BuildTabsState(tabs))
    }
}
