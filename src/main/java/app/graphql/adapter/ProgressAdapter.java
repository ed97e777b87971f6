/*
 * Converts a UserProgressOne to and from a JSON object with one nullable "progress" field. The
 * field's value, a ProgressPosition, is written and read by ProgressStateAdapter inside a
 * non-buffered ObjectAdapter, with a NullableAdapter on the outside. For example, {"progress":
 * {"position": 42}} reads as a progress whose position is 42, and {"progress": null} reads as a
 * null progress.
 */
package app.graphql.adapter;

import app.graphql.ProgressPosition;
import app.graphql.UserProgressOne;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ProgressAdapter implements Adapter {

	public static final ProgressAdapter INSTANCE = new ProgressAdapter();
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("progress");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		UserProgressOne value2 = (UserProgressOne) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("progress");
		// For a non-null progress, the ObjectAdapter opens the inner object and
		// ProgressStateAdapter writes its single "position" field.
		new NullableAdapter(new ObjectAdapter(ProgressStateAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value2.progress);
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ProgressPosition progress = null;
        while(true) {
        	// Case 0 is the only listed name; a repeated key overwrites progress, and any other
        	// result returns.
        	switch(reader.selectName(RESPONSE_NAMES)) {
        	case 0:
        		progress = (ProgressPosition) new NullableAdapter(new ObjectAdapter(ProgressStateAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        		break;
	        default:
		        // A missing key and a JSON null both leave progress null; nothing here throws for
		        // absence.
		        return new UserProgressOne(progress);
	        }
        }
    }
    
}
