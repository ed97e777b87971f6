package app.graphql.adapter;

import app.graphql.ContentRef;
import util.EnumHelper;

import java.util.List;

/**
 * Maps "genres" and "sections" onto a ContentRef. The index checks in b follow the order of
 * responseNames: 0 is genres, 1 is sections.
 */
public final class GenresSectionsAdapter implements H3.a_2 {
    public static final GenresSectionsAdapter INSTANCE = new GenresSectionsAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.z(new String[]{"genres", "sections"});

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        List genres = null;
        List sections = null;
        while (true) {
            // Index 0 fills genres and 1 fills sections. Any other result returns at once, so a
            // list never seen stays null in the ContentRef.
            int selectName = reader.m0(responseNames);
            if (selectName == 0) {
                H3.b_2 stringAdapter = H3.c_2.a;
                genres = (List) EnumHelper.readList(new H3.A_2(ItemWithDetailsAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
            } else if (selectName != 1) {
                return new ContentRef(genres, sections);
            } else {
                H3.b_2 stringAdapter = H3.c_2.a;
                sections = (List) EnumHelper.readList(new H3.A_2(ItemWithImageAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        ContentRef contentRef = (ContentRef) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(contentRef, "value");
        // Both lists are written in responseNames order with the same element adapters used in b.
        jsonResponseWriter.name("genres");
        H3.b_2 stringAdapter = H3.c_2.a;
        EnumHelper.list(new H3.A_2(ItemWithDetailsAdapter.INSTANCE, true), 1).a(jsonResponseWriter, customScalarAdapters, contentRef.genres);
        jsonResponseWriter.name("sections");
        EnumHelper.list(new H3.A_2(ItemWithImageAdapter.INSTANCE, true), 1).a(jsonResponseWriter, customScalarAdapters, contentRef.sections);
    }
}
