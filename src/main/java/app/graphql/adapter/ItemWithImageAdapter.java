/*
 * Converts a TypedImage, a __typename string plus an ItemImageFragment, to and from one JSON
 * object. On write, __typename comes first and ItemImageFragmentJson appends the fragment fields
 * in the same object. On read, __typename is taken first, then the reader rewinds so
 * ItemImageFragmentJson can parse the whole object.
 */
package app.graphql.adapter;

import app.graphql.TypedImage;
import app.graphql2.ItemImageFragment;
import app.graphql2.ItemImageFragmentJson;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ItemWithImageAdapter implements Adapter {

	public static final ItemWithImageAdapter INSTANCE = new ItemWithImageAdapter();
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");
	
	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		TypedImage v = (TypedImage) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "value");
		writer.name("__typename");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, v.typename);
		// The fragment's fields share the object with __typename; the caller supplies the
		// surrounding braces.
		ItemImageFragmentJson.toJson(writer, customScalarAdapters, v.fragment);
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while(true) {
        	// The loop ends as soon as selectName returns anything but 0, the index of __typename.
        	switch(reader.selectName(RESPONSE_NAMES)) {
        	case 0:
        		typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
	            break;
	        default:
	        	// Going back to the object's start lets ItemImageFragmentJson read all fields,
	        	// __typename included; the reader must support rewinding.
	        	reader.rewind();
	        	ItemImageFragment fragment = ItemImageFragmentJson.fromJson(reader, customScalarAdapters);
	        	// A missing __typename throws here, after the fragment has already been read.
	        	kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
	        	return new TypedImage(typename, fragment);
	        }
	    }
	}
    
}
