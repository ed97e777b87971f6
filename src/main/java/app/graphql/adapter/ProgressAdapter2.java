package app.graphql.adapter;

import app.graphql.PositionWrapper;
import app.graphql.UserProgressTwo;

import java.util.List;

/**
 * Maps UserProgressTwo to its "progress" field, and PositionAdapter handles the value.
 */
public final class ProgressAdapter2 implements H3.a_2 {
    public static final ProgressAdapter2 INSTANCE = new ProgressAdapter2();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("progress");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        UserProgressTwo userProgressTwo = (UserProgressTwo) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(userProgressTwo, "value");
        jsonResponseWriter.name("progress");
        // Reading wraps PositionAdapter with the same flag. Change both sides together so written
        // output reads back.
        H3.c_2.a(new H3.A_2(PositionAdapter.INSTANCE, false)).a(jsonResponseWriter, customScalarAdapters, userProgressTwo.progress);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        // Nothing checks this value afterwards, so a missing "progress" gives UserProgressTwo a
        // null positionWrapper.
        PositionWrapper positionWrapper = null;
        while (reader.m0(RESPONSE_NAMES) == 0) {
            positionWrapper = (PositionWrapper) H3.c_2.a(new H3.A_2(PositionAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        }
        return new UserProgressTwo(positionWrapper);
    }
}
