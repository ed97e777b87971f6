package app.graphql.adapter;

import app.graphql.Movie2;
import app.graphql.MovieWrapper;

import java.util.List;

/**
 * Maps MovieWrapper: one field, movie, a Movie2 handled by TypenamedFragmentAdapter.
 */
public final class MovieAdapter implements H3.a_2 {
    
	public static final MovieAdapter INSTANCE = new MovieAdapter();
	public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("movie");
	
	@Override
	public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
		MovieWrapper value2 = (MovieWrapper) value;
		T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(value2, "value");
        writer.name("movie");
        // Wrapped with the true flag on both write and read; the two must stay in step.
        H3.c_2.a(new H3.A_2(TypenamedFragmentAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value2.movie);
	}
	
    @Override
	public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        Movie2 movie = null;
        while(true) {
        	switch(reader.m0(RESPONSE_NAMES)) {
        	case 0:
        		movie = (Movie2) H3.c_2.a(new H3.A_2(TypenamedFragmentAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
	            break;
	        default:
		        // movie is null here if the field never matched.
		        return new MovieWrapper(movie);
	        }
        }
    }

}
