/*
 * Converts a Slots to and from a JSON object with one nullable "top" field. The field's value, a
 * TopItem, is handled by BlocksAdapter inside a non-buffered ObjectAdapter and a NullableAdapter.
 * MenuSectionAdapter uses this for its "slots" value, which gives JSON shaped as "slots": {"top":
 * {...}}.
 */
package app.graphql.adapter;

import app.graphql.Slots;
import app.graphql.TopItem;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class TopMenuAdapter implements Adapter {

    public static final TopMenuAdapter INSTANCE = new TopMenuAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("top");

    @Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		Slots v = (Slots) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "value");
		writer.name("top");
		// A null top is written as JSON null; otherwise the ObjectAdapter opens and closes the
		// object around BlocksAdapter's fields.
		new NullableAdapter(new ObjectAdapter(BlocksAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, v.top);
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TopItem top = null;
        while(true) {
        	// Case 0 is "top"; any other result ends the object.
        	switch(reader.selectName(RESPONSE_NAMES)) {
	        case 0:
	            top = (TopItem) new NullableAdapter(new ObjectAdapter(BlocksAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
	            break;
	        default:
	        	// top is not checked, so a missing key or JSON null yields a Slots holding null.
	        	return new Slots(top);
	        }
        }
    }

}
