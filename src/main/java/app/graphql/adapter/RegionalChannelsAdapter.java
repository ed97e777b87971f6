/*
 * Reads and writes a Channel made of a single "regionalChannels" field. fromJson walks the object,
 * passing that field's value through a NullableAdapter around an unbuffered ObjectAdapter of
 * RegionalChannelItemsAdapter. toJson writes the field back with the same chain. ChannelAdapter
 * uses this adapter for its own nested "channel" object.
 */
package app.graphql.adapter;

import app.graphql.Channel;
import app.graphql.RegionalChannels;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class RegionalChannelsAdapter implements Adapter {
    public static final RegionalChannelsAdapter INSTANCE = new RegionalChannelsAdapter();
    /**
     * Index 0 is "regionalChannels", the only value the read loop acts on.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("regionalChannels");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RegionalChannels regionalChannels = null;
        // The loop ends when selectName stops returning 0, either at the end of the object or when
        // no more listed names are found.
        while (reader.selectName(responseNames) == 0) {
            regionalChannels = (RegionalChannels) new NullableAdapter(new ObjectAdapter(RegionalChannelItemsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // An object without "regionalChannels", or with it set to null, yields a Channel holding
        // null.
        return new Channel(regionalChannels);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        Channel channel = (Channel) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "value");
        // The name is written first, because NullableAdapter.toJson writes a value only, or JSON
        // null when regionalChannels is null.
        jsonResponseWriter.name("regionalChannels");
        new NullableAdapter(new ObjectAdapter(RegionalChannelItemsAdapter.INSTANCE, false)).toJson(jsonResponseWriter, customScalarAdapters, channel.regionalChannels);
    }
}
