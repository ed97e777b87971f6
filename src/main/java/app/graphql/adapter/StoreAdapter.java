/*
 * Maps StoreData to and from a single optional "store" field whose object PagePanelsAdapter
 * handles, and that object in turn holds the page panels and their list of title-and-id items.
 * Both directions use the same NullableAdapter over an unbuffered ObjectAdapter, so a null store
 * and a JSON null stand for each other.
 */
package app.graphql.adapter;

import app.graphql.PagePanelsData;
import app.graphql.StoreData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Adapter for {@link StoreData}.
 */
public final class StoreAdapter implements Adapter {
	public static final StoreAdapter instance = new StoreAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("store");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		StoreData value2 = (StoreData) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("store");
		// A null store writes JSON null; otherwise PagePanelsAdapter's fields go inside an object
		// that ObjectAdapter opens and closes.
		new NullableAdapter(new ObjectAdapter(PagePanelsAdapter.instance, false)).toJson(writer, customScalarAdapters, value2.store);
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		PagePanelsData PagePanelsData = null;
		while (reader.selectName(responseNames) == 0) {
			// If "store" never appears, StoreData receives null; a repeated key keeps the last
			// value.
			PagePanelsData = (PagePanelsData) new NullableAdapter(new ObjectAdapter(PagePanelsAdapter.instance, false)).fromJson(reader, customScalarAdapters);
		}

		return new StoreData(PagePanelsData);
	}

}
