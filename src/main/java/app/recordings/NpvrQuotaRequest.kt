package app.recordings

import app.model.NpvrQuota
import kotlin.coroutines.Continuation

/** The quota job's step (NpvrQuotaLoader): each refresh push for [quota] requests the recordings again. */
class NpvrQuotaRequest(
    private val viewModel: RecordingsListViewModel,
    private val quota: NpvrQuota,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(event: Any?) {
        (viewModel.requestFlow as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(Unit)
    }
}
