package di

import app.pubsub.AnalyticsTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.tv4.shared.pubsub.model.message.PubSubMessage
import se.tv4.shared.pubsub.model.message.PubSubMessageType

/**
 * The recording (NPVR) changes pushed to the app: each NPVR pub-sub message as the media and
 * series whose recording state changed (EpgManager fetches their EPG media again).
 */
class NpvrEventService(messages: AnalyticsTracker) {

    /** The media ids and series ids one NPVR push names. */
    data class NpvrEvents(val mediaIds: List<String>, val seriesIds: List<String>)

    val events: Flow<NpvrEvents> = messages.toFlow(listOf(PubSubMessageType.NPVR)).map { message ->
        val npvr = message as PubSubMessage.NpvrMessage
        NpvrEvents(listOfNotNull(npvr.mediaId), listOfNotNull(npvr.seriesId))
    }
}
