/*
 * Runs in a coroutine started by the fragment: it reads the states the list view model puts on its
 * request channel and renders each with RecordingsStateCollector; collectLatest cancels an
 * unfinished render once a newer state arrives.
 */
package app.recordings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

/** Renders the recordings screen's states (RecordingsListViewModel.requestChannel) with RecordingsStateCollector. */
class FragmentStateCollector(
    private val fragment: RecordingsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = fragment.recordingsListViewModel.requestChannel as kotlinx.coroutines.channels.Channel<Any?>
        // receiveAsFlow takes items out of the channel, so each state reaches exactly one
        // collector.
        channel.receiveAsFlow().collectLatest(RecordingsStateCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
