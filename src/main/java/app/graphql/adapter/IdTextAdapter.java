/*
 * Reads and writes an IdText as a JSON object with two required string fields, "id" and "text".
 * toJson emits only the fields and leaves the braces to the caller, such as the ObjectAdapter that
 * MenuSectionAdapter wraps around it. fromJson accepts the fields in any order and builds the
 * IdText once the reader stops matching listed names.
 */
package app.graphql.adapter;

import app.graphql.IdText;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class IdTextAdapter implements Adapter {

    public static final IdTextAdapter INSTANCE = new IdTextAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "text"});

    @Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		IdText v2 = (IdText) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v2, "value");
        // Both values go through StringAdapter, the non-null string adapter, so neither field may
        // be null on either side.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, v2.id);
        writer.name("text");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, v2.text);
	}
	
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String text = null;
        while(true) {
        	// Case 0 is "id" and case 1 is "text", matching RESPONSE_NAMES; a repeated key
        	// overwrites the value read before it.
        	switch(reader.selectName(RESPONSE_NAMES)) {
	        case 0:
	            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
	            break;
	        case 1:
	            text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
	            break;
	        default:
	            // Both fields are required: a missing one throws here rather than yielding a
	            // half-filled IdText.
	            kotlin.jvm.internal.Intrinsics.checkNotNull(id);
	            kotlin.jvm.internal.Intrinsics.checkNotNull(text);
		        return new IdText(id, text);
	        }
        }
    }

}
