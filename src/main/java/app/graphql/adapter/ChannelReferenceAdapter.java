/*
 * Static read and write helpers for an object whose only field is a required string channel id.
 * write emits just the name and the value and leaves the object's braces to the caller.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.ChannelReference;

import java.util.List;
import java.util.Objects;

public abstract class ChannelReferenceAdapter implements Adapter {
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("channelId");

    public static ChannelReference read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String channelId = null;
        // A repeated channelId overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            channelId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If channelId never appeared, the read fails here with NullPointerException.
        Objects.requireNonNull(channelId);
        return new ChannelReference(channelId);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ChannelReference value) {
        writer.name("channelId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelId);
    }
}
