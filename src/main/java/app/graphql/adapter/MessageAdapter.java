package app.graphql.adapter;

import app.graphql.OnRemoveFromUserChannelListResultGeneralError;

import java.util.List;

/**
 * Static read and write for the "message" field of OnRemoveFromUserChannelListResultGeneralError.
 * Neither needs an instance.
 */
public abstract class MessageAdapter implements H3.a_2 {
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("message");

    public static OnRemoveFromUserChannelListResultGeneralError readMessage(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.m0(RESPONSE_NAMES) == 0) {
            H3.b_2 scalarAdapters = H3.c_2.a;
            str = (String) scalarAdapters.b(reader, customScalarAdapters);
        }
        // A missing "message" leaves str null, and it is checked before the error object is built.
        // Repeats keep the last value.
        T6.b_2.p(str);
        return new OnRemoveFromUserChannelListResultGeneralError(str);
    }

    public static void writeMessage(L3.e_2 writer, H3.m_2 customScalarAdapters, OnRemoveFromUserChannelListResultGeneralError value) {
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(value, "value");
        writer.name("message");
        H3.c_2.a.a(writer, customScalarAdapters, value.message);
    }
}
