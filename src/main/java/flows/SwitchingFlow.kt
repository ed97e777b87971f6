package flows

import app.recording.SeasonState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow switched from another by [kind] (the R8-merged operator class; the code builds kind 13 only): kind 13 turns
 * the content detail page's load outcomes into its status-bar colour, the loaded item's dominant colour, or null (the
 * theme's colour) for a failed load.
 */
class SwitchingFlow(private val kind: Int, private val upstream: Flow<*>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect { event ->
            collector.emit((event as? SeasonState)?.background?.dominantColor)
        }
    }
}
