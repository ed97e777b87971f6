/*
 * Static read and write helpers for an object whose only field is a required message string. write
 * puts the field into an object the caller has already opened.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.MessageData;

import java.util.List;
import java.util.Objects;

public abstract class MessageDataAdapter implements Adapter {
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("message");

    public static MessageData read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String message = null;
        // Stops at the first result other than index 0; if message repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If message never appeared, requireNonNull throws instead of building an empty
        // MessageData.
        Objects.requireNonNull(message);
        return new MessageData(message);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MessageData value) {
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
}
