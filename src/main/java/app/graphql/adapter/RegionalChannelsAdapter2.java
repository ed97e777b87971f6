/*
 * Converts a RegionalChannels2 to and from a JSON object with one nullable "regionalChannels"
 * field. The field's value, a RegionalChannel, is handled by ItemListAdapter inside a non-buffered
 * ObjectAdapter, which supplies the inner braces. A NullableAdapter around it maps JSON null to a
 * null field and back.
 */
package app.graphql.adapter;

import app.graphql.RegionalChannel;
import app.graphql.RegionalChannels2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class RegionalChannelsAdapter2 implements Adapter {

	public static final RegionalChannelsAdapter2 INSTANCE = new RegionalChannelsAdapter2();
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("regionalChannels");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		RegionalChannels2 v = (RegionalChannels2) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "value");
        writer.name("regionalChannels");
        // When regionalChannels is null, NullableAdapter writes JSON null and ItemListAdapter is
        // not called.
        new NullableAdapter(new ObjectAdapter(ItemListAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, v.regionalChannels);
	}

    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RegionalChannel regionalChannels = null;
        while(true) {
        	// Only index 0 is listed, so any other result from selectName finishes the object.
        	switch(reader.selectName(RESPONSE_NAMES)) {
	        case 0:
	            // A repeated "regionalChannels" key overwrites the value read before it.
	            regionalChannels = (RegionalChannel) new NullableAdapter(new ObjectAdapter(ItemListAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
	            break;
	        default:
				// regionalChannels is not checked; a missing key gives a RegionalChannels2 holding
				// null.
				return new RegionalChannels2(regionalChannels);
	        }
        }
    }

}
