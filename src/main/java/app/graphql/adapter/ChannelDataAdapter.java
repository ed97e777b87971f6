/*
 * Reads and writes a wrapper that holds a single optional channel, and hands the channel object to
 * ChannelAdapter through nullable and object wrappers.
 */
package app.graphql.adapter;

import apollo.Adapter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import json.JsonReader;
import json.JsonWriter;
import model.Channel;
import model.ChannelData;

import java.util.List;

public final class ChannelDataAdapter implements Adapter {
    public static final ChannelDataAdapter INSTANCE = new ChannelDataAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("channel");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ChannelData channelData = (ChannelData) value;
        writer.name("channel");
        ChannelAdapter channelAdapter = ChannelAdapter.INSTANCE;
        // The nullable wrapper is what allows channelData.channel to be null at this point.
        Adapters.nullable(new ObjectAdapter(channelAdapter, false)).toJson(writer, customScalarAdapters, channelData.channel);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Channel channel = null;
        // Keeps reading only while the reader returns index 0; any other result ends the loop, and
        // a repeated channel keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ChannelAdapter channelAdapter = ChannelAdapter.INSTANCE;
            channel = (Channel) Adapters.nullable(new ObjectAdapter(channelAdapter, false)).fromJson(reader, customScalarAdapters);
        }
        // There is no null check, so a missing or null channel gives a ChannelData whose channel
        // is null.
        return new ChannelData(channel);
    }
}
