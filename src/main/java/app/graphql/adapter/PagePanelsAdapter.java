/*
 * Maps PagePanelsData to and from a single optional "pagePanels" field whose object
 * PanelItemsAdapter handles, so a page-panels value is a nullable wrapper around a list of items.
 * StoreAdapter reaches this adapter through its "store" field. Both directions use the same
 * NullableAdapter over an unbuffered ObjectAdapter.
 */
package app.graphql.adapter;

import app.graphql.PagePanelsData;
import app.graphql.PanelItems;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Adapter for {@link PagePanelsData}.
 */
public final class PagePanelsAdapter implements Adapter {
	public static final PagePanelsAdapter instance = new PagePanelsAdapter();
	/** The same instance, under the name some callers use. */
	public static final PagePanelsAdapter INSTANCE = instance;
	/**
	 * selectName reports index 0 for "pagePanels", the only field this adapter looks for.
	 */
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("pagePanels");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		PagePanelsData value2 = (PagePanelsData) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("pagePanels");
		// A null pagePanels writes JSON null; otherwise its object is opened, filled by
		// PanelItemsAdapter and closed.
		new NullableAdapter(new ObjectAdapter(PanelItemsAdapter.instance, false)).toJson(writer, customScalarAdapters, value2.pagePanels);
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		PanelItems PanelItems = null;
		// Without the key, PanelItems stays null and PagePanelsData receives null; if the key
		// repeats, the last value wins.
		while (reader.selectName(responseNames) == 0) {
			PanelItems = (PanelItems) new NullableAdapter(new ObjectAdapter(PanelItemsAdapter.instance, false)).fromJson(reader, customScalarAdapters);
		}

		return new PagePanelsData(PanelItems);
	}

}
