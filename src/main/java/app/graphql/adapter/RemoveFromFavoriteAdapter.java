package app.graphql.adapter;

import app.graphql.RemoveFromFavoriteChannelList;
import app.graphql.RemoveFromFavoriteChannelListData;

import java.util.List;

/**
 * Maps RemoveFromFavoriteChannelListData to its single "removeFromFavoriteChannelList" field.
 */
public final class RemoveFromFavoriteAdapter implements H3.a_2 {
    public static final RemoveFromFavoriteAdapter INSTANCE = new RemoveFromFavoriteAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("removeFromFavoriteChannelList");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        RemoveFromFavoriteChannelListData removeFromFavoriteChannelListData = (RemoveFromFavoriteChannelListData) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(removeFromFavoriteChannelListData, "value");
        jsonResponseWriter.name("removeFromFavoriteChannelList");
        H3.a_2 objectAdapter = RemoveFromChannelListResultAdapter.instance;
        H3.b_2 scalarAdapters = H3.c_2.a;
        // A writer that already is an L3.j_2 has the object written into it directly. Any other
        // writer takes the buffered path below.
        boolean z = jsonResponseWriter instanceof L3.j_2;
        RemoveFromFavoriteChannelList removeFromFavoriteChannelList = removeFromFavoriteChannelListData.removeFromFavoriteChannelList;
        if (z) {
            jsonResponseWriter.p();
            objectAdapter.a(jsonResponseWriter, customScalarAdapters, removeFromFavoriteChannelList);
            jsonResponseWriter.o();
            return;
        }
        // Buffer the object first, then copy the result into the target writer
        L3.j_2 bufferedResponseWriter = new L3.j_2();
        bufferedResponseWriter.p();
        objectAdapter.a(bufferedResponseWriter, customScalarAdapters, removeFromFavoriteChannelList);
        bufferedResponseWriter.o();
        // The buffered result is checked non-null before it is copied into the caller's writer.
        Object result = bufferedResponseWriter.b();
        T6.b_2.p(result);
        com.google.android.gms.internal.measurement.m1_2.V(jsonResponseWriter, result);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        RemoveFromFavoriteChannelList removeFromFavoriteChannelList = null;
        // If the field repeats, the last occurrence wins.
        while (reader.m0(RESPONSE_NAMES) == 0) {
            RemoveFromChannelListResultAdapter removeFromChannelListResultAdapter = RemoveFromChannelListResultAdapter.instance;
            H3.b_2 scalarAdapters = H3.c_2.a;
            removeFromFavoriteChannelList = (RemoveFromFavoriteChannelList) new H3.A_2(removeFromChannelListResultAdapter, true).b(reader, customScalarAdapters);
        }
        // The field is required. If it never appears, the value stays null and is checked here,
        // before the data holder is built.
        T6.b_2.p(removeFromFavoriteChannelList);
        return new RemoveFromFavoriteChannelListData(removeFromFavoriteChannelList);
    }
}
