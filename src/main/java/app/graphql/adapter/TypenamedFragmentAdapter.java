package app.graphql.adapter;

import app.graphql.Movie2;

import app.graphql2.MovieDetailsItem;
import app.graphql2.MovieDetailsItemAdapter;

import java.util.List;

/**
 * Maps Movie2 to a "__typename" string plus the MovieDetailsItem fields, which are written into
 * the same object and not nested under a name.
 */
public final class TypenamedFragmentAdapter implements H3.a_2 {
    public static final TypenamedFragmentAdapter INSTANCE = new TypenamedFragmentAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        Movie2 movie2 = (Movie2) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(movie2, "value");
        jsonResponseWriter.name("__typename");
        H3.b_2 scalarAdapters = H3.c_2.a;
        scalarAdapters.a(jsonResponseWriter, customScalarAdapters, movie2._typename);
        List list = MovieDetailsItemAdapter.RESPONSE_NAMES;
        MovieDetailsItemAdapter.write(jsonResponseWriter, customScalarAdapters, movie2.movieDetailsItem);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The last "__typename" wins if it repeats. If it is absent, str stays null.
        while (reader.m0(RESPONSE_NAMES) == 0) {
            H3.b_2 scalarAdapters = H3.c_2.a;
            str = (String) scalarAdapters.b(reader, customScalarAdapters);
        }
        reader.n0();
        // MovieDetailsItem is read from the same object after the typename loop, and before str is
        // checked.
        MovieDetailsItem read = MovieDetailsItemAdapter.read(reader, customScalarAdapters);
        T6.b_2.p(str);
        return new Movie2(str, read);
    }
}
