/*
 * Serializes a MovieWrapper holding one optional "movie" object of type Movie2. The movie value is
 * converted by TypenamedFragmentAdapter inside an ObjectAdapter built with buffering on. A
 * NullableAdapter wraps that, so a JSON null maps to a null movie. Read and write build the same
 * adapter chain, so both directions treat the value alike.
 */
package app.graphql.adapter;

import app.graphql.Movie2;
import app.graphql.MovieWrapper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class MovieAdapter implements Adapter {
    
	public static final MovieAdapter INSTANCE = new MovieAdapter();
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("movie");
	
	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		MovieWrapper value2 = (MovieWrapper) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        writer.name("movie");
        // The true flag makes the ObjectAdapter buffer the whole object, the same setting used on
        // the read side; a null movie is written as JSON null.
        new NullableAdapter(new ObjectAdapter(TypenamedFragmentAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value2.movie);
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Movie2 movie = null;
        while(true) {
        	// Case 0 is the only listed name; any other result returns the wrapper, with movie
        	// still null if the key never appeared.
        	switch(reader.selectName(RESPONSE_NAMES)) {
        	case 0:
        		movie = (Movie2) new NullableAdapter(new ObjectAdapter(TypenamedFragmentAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
	            break;
	        default:
		        return new MovieWrapper(movie);
	        }
        }
    }

}
