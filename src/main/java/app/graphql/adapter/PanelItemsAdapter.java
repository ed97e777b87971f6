/*
 * Converts PanelItems to and from an "items" field holding a list of title-and-id objects, each
 * handled by TitleIdAdapter inside an unbuffered ObjectAdapter. The list itself goes through
 * helper.EnumHelper: list on the write side and readList on the read side, both given the same
 * element adapter and the argument 1.
 */
package app.graphql.adapter;

import app.graphql.PanelItems;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Adapter for {@link PanelItems}.
 */
public final class PanelItemsAdapter implements Adapter {
	public static final PanelItemsAdapter instance = new PanelItemsAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("items");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		PanelItems value2 = (PanelItems) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("items");
		// The element adapter and the argument 1 must match the readList call in fromJson, or a
		// written list may not read back the same.
		helper.EnumHelper.list(new ObjectAdapter(TitleIdAdapter.instance, false), 1).toJson(writer, customScalarAdapters, value2.items);
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		List titleIds = null;
		while (reader.selectName(responseNames) == 0) {
			// If "items" never appears, titleIds stays null and is handed to PanelItems unchecked.
			titleIds = (List) helper.EnumHelper.readList(new ObjectAdapter(TitleIdAdapter.instance, false), 1, reader, customScalarAdapters);
		}

		return new PanelItems(titleIds);
	}

}
