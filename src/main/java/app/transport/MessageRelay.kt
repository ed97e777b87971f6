/*
 * A base class for exchanging JSON messages over a connection. retryLoop keeps reading the next
 * incoming frame that parses to a JSON object and passes it to the subclass's handleResponse. The
 * first failure other than cancellation is posted as an ErrorEvent and ends the loop. sendFrame
 * writes a map as JSON and sends it as a text or binary frame, closing the incoming side if the
 * socket refuses it.
 */
package app.transport

import apollo.adapter.Adapters
import apollo.adapter.ScalarAdapters
import app.bytes.Buffer
import app.events.ErrorEvent
import app.json.JsonReader
import app.json.JsonWriter
import app.ui2.IntHashCombiner
import com.google.android.gms.internal.measurement.m1_2
import java.util.concurrent.CancellationException

abstract class MessageRelay(
    val connection: Connection,
    val state: StateHolder
) {
    open suspend fun retryLoop() {
        while (true) try {
            val map = fetchMap()
            handleResponse(map)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that stopping the coroutine is not reported as an error.
            throw e
        } catch (e: Exception) {
            state.owner.events.post(ErrorEvent(e))
            // There is no retry after an error. One failure from fetchMap or handleResponse ends
            // the loop.
            break
        }
    }

    // Skips incoming frames until one parses to a JSON object.
    suspend fun fetchMap(): Map<*, *> {
        while (true) {
            // Only parsing is guarded below, so a failure in receive escapes to the caller.
            val raw = connection.incoming.channel.receive()
            val map = try {
                val adapter = Adapters.anyValue
                val buffer = Buffer()
                buffer.writeUtf8(raw)
                // Arrays, scalars and unparsable text all yield null, and that frame is skipped.
                adapter.fromJson(JsonReader(buffer), ScalarAdapters.EMPTY) as? Map<*, *>
            } catch (_: Exception) {
                null
            }
            if (map != null) return map
        }
    }

    abstract fun handleResponse(map: Map<*, *>)

    fun sendFrame(messageMap: Map<*, *>, frameType: Int) {
        // Ordinal 0 sends a text frame and 1 sends a binary frame. Any other ordinal sends
        // nothing.
        when (IntHashCombiner.ordinal(frameType)) {
            0 -> {
                val text = Buffer().apply { m1_2.V(JsonWriter(this), messageMap) }.readUtf8()
                // A refused send closes the incoming side with no cause.
                if (!connection.webSocket.send(text))
                    connection.incoming.close(null)
            }
            1 -> {
                val buffer = Buffer().apply { m1_2.V(JsonWriter(this), messageMap) }
                val bytes = buffer.readByteString(buffer.size)
                if (!connection.webSocket.send(bytes))
                    connection.incoming.close(null)
            }
        }
    }
}
