package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Channel events the player's channel repository follows: a channel category whose channels changed
 * ([filterEvents], by category id) and one whose viewing changed ([viewingEvents], by external id).
 */
class ChannelEventBus {
    val filterEvents: SharedFlow<String> = MutableSharedFlow()
    val viewingEvents: SharedFlow<String> = MutableSharedFlow()
}
