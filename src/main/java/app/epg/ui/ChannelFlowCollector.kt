package app.epg.ui

import androidx.paging.y0_2
import collectors.ChannelUpdateCollector
import wa.A_2

/**
 * Collects the flow derived from the view model's state.
 */
class ChannelFlowCollector(
    private val owner: ChannelViewModel,
) : suspend (A_2) -> Unit {

    override suspend fun invoke(scope: A_2) {
        // Each call rebuilds the flow from owner.state and starts its own collection with a new
        // ChannelUpdateCollector.
        val f = G6.d_2.i1(owner.state, y0_2(null, owner, 5))
        f.collect(ChannelUpdateCollector(17, owner))
    }
}
