package app.recordings.list

import app.recordings.RecordingsFragment
import app.recordings.RecordingsViewModel
import app.recordings.adapter.RecordingListAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/*
 * The collectors RecordingListFragment starts on its view's lifecycle, each following one flow with the
 * first commit's step for it.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun Flow<*>.collectWith(step: Any) = (this as Flow<Any?>).collectLatest(step as suspend (Any?) -> Unit)

/** The adapter's load states, to RecordingsPagingCollector (the loading report and the empty-list text). */
class LoadStateCollector(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val fragment: RecordingListFragment,
    private val adapter: RecordingListAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adapter.loadStateFlow.collectWith(RecordingsPagingCollector(null, fragment, adapter))
}

/** The list's events, to the first commit's RecordingListInitializer, which does no work of its own. */
class RecordingsLaunchCollector(
    private val fragment: RecordingListFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.getRecordingViewModel().events.collectWith(RecordingListInitializer(fragment, null))
}

/** The screen's reload requests (RecordingsListViewModel.requestFlow: retry, NPVR pushes): the list loads again. */
class RecordingsLifecycleCollector(
    private val fragment: RecordingListFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val screen = fragment.requireParentFragment() as RecordingsFragment
        screen.recordingsListViewModel.requestFlow.collect { fragment.recordingListAdapter?.refresh() }
    }
}

/** The tab's sort options (RecordingListViewModel.optionsState), to SortOptionsCollector. */
class RecordingsStateCollector(
    private val fragment: RecordingListFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.getRecordingViewModel().optionsState.collectWith(SortOptionsCollector(fragment, null))
}

/** The sort options picked on the screen (RecordingsViewModel.filterEvents), to SelectedOptionCollector. */
class RecordingsSharedFlowCollector(
    private val fragment: RecordingListFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (fragment.sortOptionsViewModel.value as RecordingsViewModel).filterEvents.collectWith(SelectedOptionCollector(fragment, null))
}

/** The list's events (new paging data), to PagingDataCollector, which hands them to the adapter. */
class RecordingsEventCollector(
    private val fragment: RecordingListFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.getRecordingViewModel().events.collectWith(PagingDataCollector(fragment, null))
}
