package serializers

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import timestamp.Timestamp

/**
 * Writes a [Timestamp] as its ISO-8601 text (the wrapped Instant's toString) and reads it back
 * with Instant.parse; text that is not ISO-8601 fails with a DateTimeParseException.
 */
object TimestampSerializer : KSerializer<Timestamp> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("timestamp.Timestamp", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Timestamp) {
        encoder.encodeString(value.instant.toString())
    }

    override fun deserialize(decoder: Decoder): Timestamp = Timestamp(Instant.parse(decoder.decodeString()))
}
