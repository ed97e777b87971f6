/*
 * Lets a DataStore keep an IdListMessage file on disk: readFrom parses the stored protobuf bytes
 * and writeTo writes the message back out.
 */
package serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.sports.proto.IdListMessage
import com.google.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

/** DataStore serializer of an IdListMessage file: protobuf bytes; an empty list when nothing was stored yet. */
class IdListSerializer : Serializer<IdListMessage> {
    override val defaultValue: IdListMessage = IdListMessage.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): IdListMessage =
        try {
            IdListMessage.parseFrom(input as FileInputStream)
        } catch (e: InvalidProtocolBufferException) {
            // Wrapping the parse failure in CorruptionException lets DataStore treat the file as
            // corrupt, so a corruption handler, if one is set, can replace it.
            throw CorruptionException("Cannot read stored id list.", e)
        }

    override suspend fun writeTo(t: IdListMessage, output: OutputStream) {
        t.writeTo(output)
    }
}
