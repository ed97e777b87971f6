package se.tv4.shared.pubsub.api.sub

import androidx.annotation.Keep
import com.google.gson.JsonElement

/** The payload of a MESSAGE envelope: its type, the sending device, and the type's own payload. */
@Keep
data class RawPubSubMessage(
    val type: String? = null,
    val version: String? = null,
    val deviceId: String? = null,
    val payload: JsonElement? = null,
)
