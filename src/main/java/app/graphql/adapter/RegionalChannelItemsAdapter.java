/*
 * Converts a RegionalChannels to and from a JSON object with one "regionalChannelItems" list. Each
 * element goes through TypenameItemAdapter inside an ObjectAdapter built with buffering on, and
 * EnumHelper turns that element adapter into list handling for both directions. fromJson requires
 * nothing and returns once the reader stops matching the listed name.
 */
package app.graphql.adapter;

import app.graphql.RegionalChannels;

import helper.EnumHelper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class RegionalChannelItemsAdapter implements Adapter {

	public static final RegionalChannelItemsAdapter INSTANCE = new RegionalChannelItemsAdapter();
	public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("regionalChannelItems");
	
	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		RegionalChannels value2 = (RegionalChannels) value;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        writer.name("regionalChannelItems");
        // The read side builds the same ObjectAdapter with the same flags, so each element is
        // treated alike in both directions.
        EnumHelper.listAdapter(new ObjectAdapter(TypenameItemAdapter.INSTANCE, true), 1).toJson(writer, customScalarAdapters, value2.regionalChannelItems);
	}
	
    @Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List regionalChannelItems = null;
        while(true) {
        	// Index 0 is the only listed name; a repeated key replaces the list read before it.
        	switch(reader.selectName(RESPONSE_NAMES)) {
	        case 0:
	            regionalChannelItems = (List) EnumHelper.readList(new ObjectAdapter(TypenameItemAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
	            break;
	        default:
		        // regionalChannelItems is not checked and stays null when the key is missing.
		        return new RegionalChannels(regionalChannelItems);
	        }
        }
    }
    
}
