package app.recordings

import kotlin.coroutines.Continuation

/** Hands each state the recordings request gives to the screen (RecordingsListViewModel.requestChannel). */
class RecordingsListLoader(
    private val viewModel: RecordingsListViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: Any?) {
        (viewModel.requestChannel as kotlinx.coroutines.channels.Channel<Any?>).send(state)
    }
}
