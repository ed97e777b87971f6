package se.tv4.shared.pubsub.model.message

import androidx.annotation.Keep

/**
 * A message received from the pub-sub stream, decoded from its payload by PubSubEventListener.
 * PubSubMessageType names the subclass each known type maps to.
 */
@Keep
sealed class PubSubMessage {
    /** LOGOUT / LOGOUT_DEVICE: the session was ended elsewhere; deviceId names the device meant. */
    @Keep
    data class Logout(val deviceId: String? = null) : PubSubMessage()

    @Keep
    data class MyListMessage(val assetId: String? = null) : PubSubMessage()

    @Keep
    data class RentalMessage(val assetId: String? = null) : PubSubMessage()

    @Keep
    object SelectionMenuPurchase : PubSubMessage()

    /** Another stream started on the account; sessionId names the stream that must stop. */
    @Keep
    data class ConcurrentStreams(val sessionId: String? = null, val messageEncoded: String? = null) : PubSubMessage()

    /** A recording changed; mediaId and seriesId name the media (or series) whose recording state changed. */
    @Keep
    data class NpvrMessage(val recordingId: String? = null, val mediaId: String? = null, val seriesId: String? = null) : PubSubMessage()

    @Keep
    object FavoriteChannelsMessage : PubSubMessage()

    @Keep
    object ProfileMessage : PubSubMessage()

    @Keep
    data class ContinueWatchingMessage(val assetId: String? = null) : PubSubMessage()

    /** A message that is not handled, with the reason why. */
    @Keep
    data class IgnoredMessage(val type: String?, val reason: String) : PubSubMessage()

    @Keep
    object EmptyMessage : PubSubMessage()

    @Keep
    data class Command(val command: String? = null) : PubSubMessage()

    @Keep
    data class Config(val key: String? = null, val value: String? = null) : PubSubMessage()
}
