/*
 * Converts a PosterItem, a __typename string plus a PosterItemFragment, to and from one JSON
 * object. PostersAdapter uses it for each element of its array. toJson writes __typename and then
 * the fragment fields via PosterItemFragmentJson. fromJson reads __typename, rewinds, and passes
 * the whole object to PosterItemFragmentJson.
 */
package app.graphql.adapter;

import app.graphql.PosterItem;
import app.graphql2.PosterItemFragment;
import app.graphql2.PosterItemFragmentJson;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PosterItemAdapter implements Adapter {
    
	public static final PosterItemAdapter INSTANCE = new PosterItemAdapter();
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");
	
	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		PosterItem value2 = (PosterItem) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("__typename");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.typename);
		// The fragment fields land in the same object as __typename; the braces come from the
		// caller, the buffered ObjectAdapter in PostersAdapter.
		PosterItemFragmentJson.toJson(writer, customScalarAdapters, value2.fragment);
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while(true) {
        	// The loop ends at the first result other than 0, the index of __typename.
        	switch(reader.selectName(RESPONSE_NAMES)) {
	        case 0:
	            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
	            break;
	        default:
        		// This rewind depends on the buffered ObjectAdapter that PostersAdapter wraps
        		// around this adapter; it lets the fragment reader see __typename too.
        		reader.rewind();
        		PosterItemFragment fragment = PosterItemFragmentJson.fromJson(reader, customScalarAdapters);
	            // A missing __typename throws here, after the fragment has already been parsed.
	            kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
            	return new PosterItem(typename, fragment);
	        }
        }
    }

}
