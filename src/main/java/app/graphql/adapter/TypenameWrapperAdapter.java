package app.graphql.adapter;

import app.graphql2.MediaTrack2;
import fragment.MediaTrackFragment;
import model.TypenameWrapper;

import java.util.List;

/**
 * Pairs the "__typename" string with a MediaTrack2 read through MediaTrackFragment.
 */
public final class TypenameWrapperAdapter implements H3.a_2 {
    public static final TypenameWrapperAdapter INSTANCE = new TypenameWrapperAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // The last typename wins. Any result other than 0 from m0 ends the loop.
        while (reader.m0(responseNames) == 0) {
            typename = (String) H3.c_2.a.b(reader, customScalarAdapters);
        }
        // n0 comes after the loop and before the fragment read, and the read side depends on that
        // order.
        reader.n0();
        MediaTrack2 mediaTrack = MediaTrackFragment.read(reader, customScalarAdapters);
        // The p check on typename runs only after the fragment has been read.
        T6.b_2.p(typename);
        return new TypenameWrapper(typename, mediaTrack);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        TypenameWrapper typenameWrapper = (TypenameWrapper) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(typenameWrapper, "value");
        jsonResponseWriter.name("__typename");
        H3.c_2.a.a(jsonResponseWriter, customScalarAdapters, typenameWrapper.typename);
        List fragmentNames = MediaTrackFragment.responseNames;
        MediaTrackFragment.write(jsonResponseWriter, customScalarAdapters, typenameWrapper.mediaTrack);
    }
}
