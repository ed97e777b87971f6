/*
 * Converts a TypedItem, which is a __typename string plus an ItemDetailsFragment, to and from one
 * JSON object. toJson writes __typename, then ItemDetailsFragmentJson adds the fragment's fields
 * beside it. fromJson first reads __typename, then rewinds to the start of the object and hands
 * the whole object to ItemDetailsFragmentJson.
 */
package app.graphql.adapter;

import app.graphql.TypedItem;
import app.graphql2.ItemDetailsFragment;
import app.graphql2.ItemDetailsFragmentJson;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ItemWithDetailsAdapter implements Adapter {
    
	public static final ItemWithDetailsAdapter INSTANCE = new ItemWithDetailsAdapter();
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");
	
	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		TypedItem v = (TypedItem) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "value");
		writer.name("__typename");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, v.typename);
		// No braces are written here, so the caller must open and close the object around both the
		// typename and the fragment fields.
		ItemDetailsFragmentJson.toJson(writer, customScalarAdapters, v.fragment);
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while(true) {
        	// Only __typename is listed, so the loop stops at the first result other than 0.
        	switch(reader.selectName(RESPONSE_NAMES)) {
	        case 0:
	            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
	            break;
	        default:
        		// rewind returns to the start of the object so the fragment reader sees every
        		// field, __typename included. The reader must therefore be one that supports
        		// rewinding.
        		reader.rewind();
        		ItemDetailsFragment fragment = ItemDetailsFragmentJson.fromJson(reader, customScalarAdapters);
	            // typename is checked only after the fragment is parsed, so a missing __typename
	            // throws after that parse.
	            kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
            	return new TypedItem(typename, fragment);
	        }
        }
    }

}
