package app.graphql.adapter;

import model.StreamsHeader;
import util.EnumHelper;

import java.util.List;

/**
 * Reads heading, description and streamsTable into a StreamsHeader. None of them is checked, so a
 * missing field stays null.
 */
public final class StreamsHeaderAdapter implements H3.a_2 {
    public static final StreamsHeaderAdapter INSTANCE = new StreamsHeaderAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.z(new String[]{"heading", "description", "streamsTable"});

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String heading = null;
        String description = null;
        List streamsTable = null;
        while (true) {
            // 0 fills heading, 1 description and 2 a streamsTable of DeviceCast entries. Any other
            // index returns what has been read so far.
            int selectName = reader.m0(responseNames);
            if (selectName == 0) {
                heading = (String) H3.c_2.i.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                if (selectName != 2) {
                    return new StreamsHeader(heading, description, streamsTable);
                }
                H3.b_2 stringAdapter = H3.c_2.a;
                // A repeated streamsTable replaces the earlier list.
                streamsTable = (List) EnumHelper.readList(new H3.A_2(DeviceCastAdapter.INSTANCE, false), 1, reader, customScalarAdapters);
            } else {
                description = (String) H3.c_2.i.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        StreamsHeader streamsHeader = (StreamsHeader) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(streamsHeader, "value");
        jsonResponseWriter.name("heading");
        // heading and description share H3.c_2.i here, as they do in b.
        H3.z_2 adapterHolder = H3.c_2.i;
        adapterHolder.a(jsonResponseWriter, customScalarAdapters, streamsHeader.heading);
        jsonResponseWriter.name("description");
        adapterHolder.a(jsonResponseWriter, customScalarAdapters, streamsHeader.description);
        jsonResponseWriter.name("streamsTable");
        // The list uses the same DeviceCastAdapter wrapping as the read side.
        EnumHelper.list(new H3.A_2(DeviceCastAdapter.INSTANCE, false), 1).a(jsonResponseWriter, customScalarAdapters, streamsHeader.streamsTable);
    }
}
