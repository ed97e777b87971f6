/*
 * Holds static read and write routines for the OK branch of the remove-from-channel-list result, a
 * fragment with one required "channelId" string. The class is abstract, so callers use only these
 * static methods. RemoveFromChannelListResultAdapter calls them after matching the typename, and
 * they work on the fields of an object the caller already has open.
 */
package app.graphql.adapter;

import app.graphql.OnRemoveFromUserChannelListResultOk;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Adapter for {@link OnRemoveFromUserChannelListResultOk}.
 */
public abstract class RemoveFromChannelListOkAdapter implements Adapter {
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("channelId");

	public static OnRemoveFromUserChannelListResultOk fromReader(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		String channelId = null;
		// Only a "channelId" key yields 0; the loop ends once selectName reports no further match,
		// so __typename and other names are not taken.
		while (reader.selectName(responseNames) == 0) {
			channelId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
		}

		// A missing channelId fails here instead of building a fragment with a null id.
		Intrinsics.checkNotNull(channelId);
		return new OnRemoveFromUserChannelListResultOk(channelId);
	}

	public static void writeTo(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnRemoveFromUserChannelListResultOk value) {
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value, "value");
		// There is no begin or end here: the name goes into the object the caller already has
		// open, next to __typename.
		writer.name("channelId");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelId);
	}


}
