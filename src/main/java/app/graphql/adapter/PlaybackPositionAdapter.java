/*
 * Reads and writes a Progress as a JSON object with one optional integer field, "position". toJson
 * emits only that field and leaves the braces to the caller. fromJson scans until the reader stops
 * matching "position", then wraps whatever it found. The JSON shape matches PositionAdapter and
 * ProgressStateAdapter; only the Java type built differs.
 */
package app.graphql.adapter;

import app.graphql.Progress;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PlaybackPositionAdapter implements Adapter {

	public static final PlaybackPositionAdapter INSTANCE = new PlaybackPositionAdapter();
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("position");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		Progress value2 = (Progress) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("position");
		// NullableIntAdapter writes JSON null for a null Integer, so a Progress without a position
		// is written as "position": null.
		Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value2.position);
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer position = null;
        while(true) {
        	// Index 0 is "position"; a later duplicate overwrites the earlier value.
        	switch(reader.selectName(RESPONSE_NAMES)) {
	        case 0:
	            position = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
	            break;
	        default:
		        // An absent key builds the Progress with a null position instead of failing.
		        return new Progress(position);
	        }
        }
    }
    
}
