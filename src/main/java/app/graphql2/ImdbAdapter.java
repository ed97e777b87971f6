package app.graphql2;

import app.util.AppUtils;
import java.util.List;

/**
 * Adapter for Imdb, an object with one field, imdb, whose value goes through ImdbRatingAdapter.
 */
public final class ImdbAdapter implements H3.a_2 {

    public static final ImdbAdapter INSTANCE = new ImdbAdapter();

    public static final List responseNames = com.google.android.material.internal.j_2.y("imdb");

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        Imdb imdb = (Imdb) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(imdb, "value");
        writer.name("imdb");
        // The writer and the reader use the same H3.A_2 wrapping with false.
        H3.c_2.a(new H3.A_2(ImdbRatingAdapter.INSTANCE, false)).a(writer, customScalarAdapters, imdb.rating);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        ImdbRating imdbRating = null;
        while (reader.m0(responseNames) == 0) {
            imdbRating = (ImdbRating) H3.c_2.a(new H3.A_2(ImdbRatingAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        }
        // imdb is optional. If it never appears, the Imdb is built with a null rating.
        return new Imdb(imdbRating);
    }
}
