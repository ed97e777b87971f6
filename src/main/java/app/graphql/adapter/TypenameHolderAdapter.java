package app.graphql.adapter;

import app.graphql2.MediaTrack2;
import fragment.MediaTrackFragment;
import model.TypenameHolder;

import java.util.List;

/**
 * Pairs the "__typename" string with a MediaTrack2 read through MediaTrackFragment.
 */
public final class TypenameHolderAdapter implements H3.a_2 {
    public static final TypenameHolderAdapter INSTANCE = new TypenameHolderAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // A repeated typename overwrites the earlier one. The loop ends at the first result other
        // than 0.
        while (reader.m0(responseNames) == 0) {
            typename = (String) H3.c_2.a.b(reader, customScalarAdapters);
        }
        // n0 sits between the typename loop and the fragment read. Moving it changes the order the
        // reader is driven in.
        reader.n0();
        MediaTrack2 mediaTrack = MediaTrackFragment.read(reader, customScalarAdapters);
        // typename is checked with p only after the fragment is read.
        T6.b_2.p(typename);
        return new TypenameHolder(typename, mediaTrack);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        TypenameHolder typenameHolder = (TypenameHolder) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(typenameHolder, "value");
        jsonResponseWriter.name("__typename");
        H3.c_2.a.a(jsonResponseWriter, customScalarAdapters, typenameHolder.typename);
        List fragmentNames = MediaTrackFragment.responseNames;
        MediaTrackFragment.write(jsonResponseWriter, customScalarAdapters, typenameHolder.mediaTrack);
    }
}
