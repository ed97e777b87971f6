package app.graphql.adapter;

import apollo.Adapter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import json.JsonReader;
import json.JsonWriter;
import model.ChannelReference;

import java.util.List;
import java.util.Objects;

/**
 * Holds static helpers only. write expects the caller to have opened the object.
 */
public abstract class ChannelReferenceAdapter implements Adapter {
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("channelId");

    public static ChannelReference read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String channelId = null;
        // A repeated "channelId" keeps the last value, and a missing one throws
        // NullPointerException below.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            channelId = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
        Objects.requireNonNull(channelId);
        return new ChannelReference(channelId);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ChannelReference value) {
        writer.name("channelId");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.channelId);
    }
}
