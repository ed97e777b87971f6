/*
 * Reads and writes a ProgressPosition as a JSON object with one optional integer field,
 * "position". It is nested under the "progress" key by ProgressAdapter. toJson writes only the
 * field, and the enclosing ObjectAdapter adds the braces. fromJson collects the value until the
 * reader stops matching "position".
 */
package app.graphql.adapter;

import app.graphql.ProgressPosition;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ProgressStateAdapter implements Adapter {

	public static final ProgressStateAdapter INSTANCE = new ProgressStateAdapter();
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("position");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		ProgressPosition v = (ProgressPosition) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "value");
		writer.name("position");
		// A null position is written as JSON null by NullableIntAdapter.
		Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, v.position);
	}
	
	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Integer position = null;
		while(true) {
			// Index 0 is "position"; any other result ends the object.
			switch(reader.selectName(RESPONSE_NAMES)) {
			case 0:
				position = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
				break;
			default:
				// No check on position, so an absent key yields a ProgressPosition holding null.
				return new ProgressPosition(position);
			}
		}
	}
	
}
