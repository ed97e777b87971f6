/*
 * Reads and writes a PositionWrapper as a JSON object with one optional integer field, "position".
 * toJson writes only that field and relies on the caller for the braces. fromJson reads until the
 * reader stops matching "position". The JSON shape is the same as PlaybackPositionAdapter's and
 * ProgressStateAdapter's; only the Java type built differs.
 */
package app.graphql.adapter;

import app.graphql.PositionWrapper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PositionAdapter implements Adapter {

	public static final PositionAdapter INSTANCE = new PositionAdapter();
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("position");
	
	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		PositionWrapper value2 = (PositionWrapper) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        writer.name("position");
        // A null position is written as JSON null by NullableIntAdapter rather than being skipped.
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value2.position);
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer position = null;
        while(true) {
        	// Only index 0 is listed, so any other result finishes the object.
        	switch(reader.selectName(RESPONSE_NAMES)) {
	        case 0:
	            position = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
	            break;
	        default:
		        // position is not checked; a missing key or a JSON null both give a
		        // PositionWrapper with a null position.
		        return new PositionWrapper(position);
	        }
        }
    }
    
}
