package app.graphql.adapter;

import app.graphql.Channel;
import app.graphql.RegionalChannels;

import java.util.List;

/**
 * Wraps a single "regionalChannels" field in a Channel, with items handled by
 * RegionalChannelItemsAdapter.
 */
public final class RegionalChannelsAdapter implements H3.a_2 {
    public static final RegionalChannelsAdapter INSTANCE = new RegionalChannelsAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("regionalChannels");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        RegionalChannels regionalChannels = null;
        // The last match wins. With no match, the Channel holds null.
        while (reader.m0(responseNames) == 0) {
            regionalChannels = (RegionalChannels) H3.c_2.a(new H3.A_2(RegionalChannelItemsAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        }
        return new Channel(regionalChannels);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        Channel channel = (Channel) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(channel, "value");
        // This name must equal the only entry in responseNames.
        jsonResponseWriter.name("regionalChannels");
        H3.c_2.a(new H3.A_2(RegionalChannelItemsAdapter.INSTANCE, false)).a(jsonResponseWriter, customScalarAdapters, channel.regionalChannels);
    }
}
