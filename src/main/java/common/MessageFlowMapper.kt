/*
 * Narrows a flow of any element type to its logout messages, keeping their upstream order.
 */
package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.tv4.shared.pubsub.model.message.PubSubMessage

/** The pub-sub message stream narrowed to logout messages (PubSubMessage.Logout). */
class MessageFlowMapper(private val messages: Flow<*>) : Flow<PubSubMessage.Logout> {
    override suspend fun collect(collector: FlowCollector<PubSubMessage.Logout>) {
        // Each collect runs the upstream flow anew; other messages are dropped, not buffered.
        messages.collect { message ->
            if (message is PubSubMessage.Logout) collector.emit(message)
        }
    }
}
