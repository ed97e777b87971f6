package Yh

import androidx.annotation.Keep
import com.google.gson.JsonElement

/** One server-sent event of the pub-sub stream: its kind and, for MESSAGE, a RawPubSubMessage. */
@Keep
data class Envelope(val type: EnvelopeType? = null, val payload: JsonElement? = null)
