/*
 * Converts a Posters object to and from JSON with one required "posters" array. Unlike the other
 * list-holding adapters here, it walks the array itself instead of going through EnumHelper. Each
 * element goes through PosterItemAdapter inside a buffered ObjectAdapter, which supplies that
 * element's braces. The results are gathered in order into a new ArrayList.
 */
package app.graphql.adapter;

import app.graphql.Posters;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class PostersAdapter implements Adapter {

    public static final PostersAdapter INSTANCE = new PostersAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("posters");

    @Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		Posters v = (Posters) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "value");
        writer.name("posters");
        // The true flag buffers each element, which PosterItemAdapter needs because it rewinds the
        // reader to hand the whole element to PosterItemFragmentJson.
        Adapter itemAdapter = new ObjectAdapter(PosterItemAdapter.INSTANCE, true);
        List items = v.items;
        // This checks the list itself, not the Posters object, so a null items list throws before
        // beginArray writes anything.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "value");
        writer.beginArray();
        // Elements are written in list order; an empty list produces [].
        for (Object item : items) {
            itemAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List items = null;
        while(true) {
        	switch(reader.selectName(RESPONSE_NAMES)) {
	        case 0: {
	            Adapter itemAdapter = new ObjectAdapter(PosterItemAdapter.INSTANCE, true);
	            // items is replaced by a fresh list each time "posters" appears, so a repeated key
	            // keeps only the last array.
	            reader.beginArray();
	            items = new ArrayList<>();
	            while (reader.hasNext()) {
	                items.add(itemAdapter.fromJson(reader, customScalarAdapters));
	            }
	            reader.endArray();
	            break;
	        }
	        default:
	        	// A response without a "posters" key leaves items null and throws here; an empty
	        	// array passes with an empty list.
	        	kotlin.jvm.internal.Intrinsics.checkNotNull(items);
		        return new Posters(items);
	        }
        }
    }
    
}
