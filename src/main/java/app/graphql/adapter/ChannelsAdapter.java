package app.graphql.adapter;

import app.graphql.ChannelPage;
import app.graphql.Channels;

import java.util.List;

/**
 * Maps Channels to one "channels" field holding a ChannelPage.
 */
public final class ChannelsAdapter implements H3.a_2 {
    public static final ChannelsAdapter INSTANCE = new ChannelsAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("channels");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        Channels channels = (Channels) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(channels, "value");
        jsonResponseWriter.name("channels");
        H3.a_2 channelPageAdapter = ChannelPageAdapter.INSTANCE;
        H3.b_2 scalarAdapters = H3.c_2.a;
        jsonResponseWriter.p();
        // Writing calls ChannelPageAdapter directly, while reading goes through an H3.A_2 wrapper
        // with false. Keep both sides in step.
        channelPageAdapter.a(jsonResponseWriter, customScalarAdapters, channels.channelPage);
        jsonResponseWriter.o();
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        ChannelPage channelPage = null;
        while (reader.m0(RESPONSE_NAMES) == 0) {
            ChannelPageAdapter channelPageAdapter = ChannelPageAdapter.INSTANCE;
            H3.b_2 scalarAdapters = H3.c_2.a;
            channelPage = (ChannelPage) new H3.A_2(channelPageAdapter, false).b(reader, customScalarAdapters);
        }
        // "channels" is required. If absent, channelPage stays null and is checked here.
        T6.b_2.p(channelPage);
        return new Channels(channelPage);
    }
}
