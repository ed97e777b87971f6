package app.graphql.adapter;

import app.graphql.ScheduleRecordingMessage;

import java.util.List;

/**
 * Maps ScheduleRecordingMessage to and from an object holding one "text" string.
 */
public final class TextAdapter implements H3.a_2 {
    public static final TextAdapter INSTANCE;
    public static final List fieldNames;

    static {
        TextAdapter adapter = new TextAdapter();
        INSTANCE = adapter;
        fieldNames = com.google.android.material.internal.j_2.y("text");
    }

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object obj) {
        ScheduleRecordingMessage scheduleRecordingMessage = (ScheduleRecordingMessage) obj;
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(scheduleRecordingMessage, "value");
        writer.name("text");
        H3.c_2.a.a(writer, customScalarAdapters, scheduleRecordingMessage.text);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // A repeated "text" overwrites str, so the last one wins.
        while (reader.m0(fieldNames) == 0) {
            str = (String) H3.c_2.a.b(reader, customScalarAdapters);
        }
        // str is null if "text" never matched. It goes through T6.b_2.p before the message is
        // built.
        T6.b_2.p(str);
        return new ScheduleRecordingMessage(str);
    }
}
