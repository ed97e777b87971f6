/*
 * Converts a Channels value to and from a JSON object holding one "channels" member, whose body is
 * handled by ChannelItemsPageAdapter. Writing opens and closes that nested object by hand around
 * the delegate call, and reading gets the same framing from ObjectAdapter with buffering off. No
 * NullableAdapter is used, so the member is read as an object. A missing member leaves
 * channelPageItems null, which is checked with requireNonNull before Channels is built.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import app.graphql.ChannelPageItems;
import graphql.Channels;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Channels]
 */
public final class ChannelsAdapter2 implements Adapter {
    public static final ChannelsAdapter2 INSTANCE = new ChannelsAdapter2();

    public static final List FIELD_NAMES = CollectionsKt.listOf("channels");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Channels channels = (Channels) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(channels, "value");
        // The enclosing object is opened by the caller; only the member name and its nested object
        // are written here.
        writer.name("channels");
        Adapter channelItemsPageAdapter = ChannelItemsPageAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // beginObject and endObject bracket the delegate call because ChannelItemsPageAdapter is
        // handed an already-named position, not an open object.
        writer.beginObject();
        channelItemsPageAdapter.toJson(writer, customScalarAdapters, channels.channelPageItems);
        writer.endObject();
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        ChannelPageItems channelPageItems = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    ChannelItemsPageAdapter channelItemsPageAdapter = ChannelItemsPageAdapter.INSTANCE;
                    Adapter scalarAdapters = Adapters.StringAdapter;
                    // ObjectAdapter consumes the braces of the nested object, mirroring the
                    // beginObject/endObject pair in toJson.
                    Adapter nullableAdapter = new ObjectAdapter(channelItemsPageAdapter, false);
                    channelPageItems = (ChannelPageItems) nullableAdapter.fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // channelPageItems is still null here when the member never appeared, and that
                    // case is checked before Channels is constructed.
                    AppUtils.requireNonNull(channelPageItems);
                    return new Channels(channelPageItems);
            }
        }
    }
}
