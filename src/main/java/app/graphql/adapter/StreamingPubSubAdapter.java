package app.graphql.adapter;

import model.StreamingPubSub;
import model.StreamsHeader;

import java.util.List;

/**
 * Maps a StreamingPubSub to one "streamingPubSub" field that holds a StreamsHeader.
 */
public final class StreamingPubSubAdapter implements H3.a_2 {
    public static final StreamingPubSubAdapter INSTANCE = new StreamingPubSubAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("streamingPubSub");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        StreamsHeader streamsHeader = null;
        // Each 0 from m0 reads the header again, so the last occurrence wins. If m0 never returns
        // 0, StreamingPubSub is built with a null header.
        while (reader.m0(responseNames) == 0) {
            streamsHeader = (StreamsHeader) H3.c_2.a(new H3.A_2(StreamsHeaderAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        }
        return new StreamingPubSub(streamsHeader);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        StreamingPubSub streamingPubSub = (StreamingPubSub) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(streamingPubSub, "value");
        // This must equal the only entry in responseNames, the name b loops on.
        jsonResponseWriter.name("streamingPubSub");
        H3.c_2.a(new H3.A_2(StreamsHeaderAdapter.INSTANCE, false)).a(jsonResponseWriter, customScalarAdapters, streamingPubSub.streamsHeader);
    }
}
