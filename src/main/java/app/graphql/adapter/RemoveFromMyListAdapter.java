/*
 * Maps RemoveFromMyList to and from a single required "removeFromMyList2" object whose fields
 * RemoveFromMyListDataAdapter handles. Writing opens and closes that object itself around the
 * delegate's fields. Reading goes through an unbuffered ObjectAdapter that does the same
 * bracketing and fails if the field never arrives.
 */
package app.graphql.adapter;

import app.graphql.RemoveFromMyList;
import app.graphql.RemoveFromMyListData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Adapter for {@link RemoveFromMyList}.
 */
public final class RemoveFromMyListAdapter implements Adapter {
	public static final RemoveFromMyListAdapter instance = new RemoveFromMyListAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("removeFromMyList2");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		RemoveFromMyList removeFromMyList = (RemoveFromMyList) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(removeFromMyList, "value");
		writer.name("removeFromMyList2");
		// The model field is non-null, so there is no NullableAdapter; this explicit begin and end
		// pair does what ObjectAdapter does on the read side.
		writer.beginObject();
		RemoveFromMyListDataAdapter.instance.toJson(writer, customScalarAdapters, removeFromMyList.removeFromMyList2);
		writer.endObject();
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		RemoveFromMyListData removeFromMyListData = null;
		// If the key repeats, the last object read wins.
		while (reader.selectName(responseNames) == 0) {
			removeFromMyListData = (RemoveFromMyListData) new ObjectAdapter(RemoveFromMyListDataAdapter.instance, false).fromJson(reader, customScalarAdapters);
		}

		// A response without "removeFromMyList2" fails here instead of yielding a null payload.
		Intrinsics.checkNotNull(removeFromMyListData);
		return new RemoveFromMyList(removeFromMyListData);
	}

}
