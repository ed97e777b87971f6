package app.graphql.adapter;

import app.graphql.Channel;
import app.graphql.ChannelQueryData;

import java.util.List;

/**
 * Maps a ChannelQueryData to one "channel" field, read through RegionalChannelsAdapter.
 */
public final class ChannelAdapter implements H3.a_2 {
    public static final ChannelAdapter INSTANCE = new ChannelAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("channel");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        Channel channel = null;
        // The last match wins. With no match, ChannelQueryData holds null.
        while (reader.m0(responseNames) == 0) {
            channel = (Channel) H3.c_2.a(new H3.A_2(RegionalChannelsAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        }
        return new ChannelQueryData(channel);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        ChannelQueryData channelQueryData = (ChannelQueryData) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(channelQueryData, "value");
        // This must equal the only entry in responseNames.
        jsonResponseWriter.name("channel");
        H3.c_2.a(new H3.A_2(RegionalChannelsAdapter.INSTANCE, false)).a(jsonResponseWriter, customScalarAdapters, channelQueryData.channel);
    }
}
