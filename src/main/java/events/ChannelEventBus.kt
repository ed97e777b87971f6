package events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Channel events the player's channel repository follows: a channel category whose channels changed
 * ([filterEvents], by category id) and one whose viewing changed ([viewingEvents], by external id). No line of the
 * first commit sends such an event (their source is in no file), so both flows are empty.
 */
class ChannelEventBus {
    val filterEvents: Flow<String> = emptyFlow()
    val viewingEvents: Flow<String> = emptyFlow()
}
