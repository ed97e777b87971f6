/*
 * Converts an object with one "streamingPubSub" field into a StreamingPubSub and back. The field's
 * value is read and written through a NullableAdapter around an unbuffered ObjectAdapter of
 * StreamsHeaderAdapter. That adapter in turn reads the heading, the description and a list of
 * DeviceCast rows.
 */
package app.graphql.adapter;

import model.StreamingPubSub;
import model.StreamsHeader;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class StreamingPubSubAdapter implements Adapter {
    public static final StreamingPubSubAdapter INSTANCE = new StreamingPubSubAdapter();
    /** The same instance, under the name some callers use. */
    public static final StreamingPubSubAdapter instance = INSTANCE;
    /**
     * Only index 0 exists, so the read loop handles just this one field.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("streamingPubSub");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        StreamsHeader streamsHeader = null;
        // Skipping of other fields and the end-of-object check both happen inside selectName,
        // which returns -1 to stop the loop.
        while (reader.selectName(responseNames) == 0) {
            streamsHeader = (StreamsHeader) new NullableAdapter(new ObjectAdapter(StreamsHeaderAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // No field is mandatory: a missing "streamingPubSub" simply leaves streamsHeader null.
        return new StreamingPubSub(streamsHeader);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        StreamingPubSub streamingPubSub = (StreamingPubSub) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamingPubSub, "value");
        // The name is written before the value, and both read and write use the same nested
        // adapter, so written output parses back the same way.
        jsonResponseWriter.name("streamingPubSub");
        new NullableAdapter(new ObjectAdapter(StreamsHeaderAdapter.INSTANCE, false)).toJson(jsonResponseWriter, customScalarAdapters, streamingPubSub.streamsHeader);
    }
}
