package app.graphql.adapter;

import app.graphql2.MediaTrack2;
import fragment.MediaTrackFragment;
import model.TypenameContainer;

import java.util.List;

/**
 * Pairs the "__typename" string with a MediaTrack2 read through MediaTrackFragment.
 */
public final class TypenameContainerAdapter implements H3.a_2 {
    public static final TypenameContainerAdapter INSTANCE = new TypenameContainerAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // The last typename read wins. The loop stops at the first result other than 0.
        while (reader.m0(responseNames) == 0) {
            typename = (String) H3.c_2.a.b(reader, customScalarAdapters);
        }
        // n0 runs after the typename loop and before MediaTrackFragment reads, and that order is
        // kept on purpose.
        reader.n0();
        MediaTrack2 mediaTrack = MediaTrackFragment.read(reader, customScalarAdapters);
        // The p check on typename only happens after the fragment read.
        T6.b_2.p(typename);
        return new TypenameContainer(typename, mediaTrack);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        TypenameContainer typenameContainer = (TypenameContainer) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(typenameContainer, "value");
        jsonResponseWriter.name("__typename");
        H3.c_2.a.a(jsonResponseWriter, customScalarAdapters, typenameContainer.typename);
        List fragmentNames = MediaTrackFragment.responseNames;
        MediaTrackFragment.write(jsonResponseWriter, customScalarAdapters, typenameContainer.mediaTrack);
    }
}
