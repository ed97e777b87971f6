package app.graphql.adapter;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import com.google.android.material.internal.ListUtils;
import app.graphql.ChannelPageItems;
import graphql.Channels;
import json.JsonReader;
import json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Channels]
 */
public final class ChannelsAdapter2 implements ObjectAdapter {
    public static final ChannelsAdapter2 INSTANCE = new ChannelsAdapter2();

    /**
     * The single entry is index 0, the only case read handles.
     */
    public static final List FIELD_NAMES = ListUtils.listOf("channels");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void write(JsonResponseWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Channels channels = (Channels) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(channels, "value");
        writer.name("channels");
        ObjectAdapter channelItemsPageAdapter = ChannelItemsPageAdapter.INSTANCE;
        ScalarAdapters scalarAdapters = Adapters.stringAdapter;
        // The nested page object is opened and closed here, around the fields the inner adapter
        // writes.
        writer.beginObject();
        channelItemsPageAdapter.write(writer, customScalarAdapters, channels.channelPageItems);
        writer.endObject();
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        ChannelPageItems channelPageItems = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    ChannelItemsPageAdapter channelItemsPageAdapter = ChannelItemsPageAdapter.INSTANCE;
                    ScalarAdapters scalarAdapters = Adapters.stringAdapter;
                    NullableAdapter nullableAdapter = new NullableAdapter(channelItemsPageAdapter, false);
                    // A null result from this read is rejected in the default branch.
                    channelPageItems = (ChannelPageItems) nullableAdapter.read(reader, customScalarAdapters);
                    break;

                default:
                    // channels is required. An absent or null key fails here rather than producing
                    // a Channels with no page.
                    AppUtils.requireNonNull(channelPageItems);
                    return new Channels(channelPageItems);
            }
        }
    }
}
