/*
 * Converts a response object holding one "channel" field to and from ChannelQueryData. fromJson
 * scans the object's fields and passes the "channel" value through a NullableAdapter around an
 * unbuffered ObjectAdapter of RegionalChannelsAdapter, then wraps what it gets. toJson writes the
 * same field through the same adapter chain, so reading and writing agree on one shape.
 */
package app.graphql.adapter;

import app.graphql.Channel;
import app.graphql.ChannelQueryData;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ChannelAdapter implements Adapter {
    public static final ChannelAdapter INSTANCE = new ChannelAdapter();
    /**
     * Names matched by selectName in the read loop; "channel" sits at index 0, the only index the
     * loop accepts.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("channel");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Channel channel = null;
        // selectName skips fields not in responseNames and returns -1 at the end of the object, so
        // a missing "channel" leaves channel null and a repeated one keeps its last value.
        while (reader.selectName(responseNames) == 0) {
            channel = (Channel) new NullableAdapter(new ObjectAdapter(RegionalChannelsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // The result is built even when channel is null, for example from {} or {"channel": null}.
        return new ChannelQueryData(channel);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        ChannelQueryData channelQueryData = (ChannelQueryData) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelQueryData, "value");
        // The field name has to be written before the nested value, because the adapter below
        // writes only the value.
        jsonResponseWriter.name("channel");
        new NullableAdapter(new ObjectAdapter(RegionalChannelsAdapter.INSTANCE, false)).toJson(jsonResponseWriter, customScalarAdapters, channelQueryData.channel);
    }
}
