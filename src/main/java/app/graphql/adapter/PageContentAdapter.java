/*
 * Reads and writes the four fields of PageContent: optional slots, optional page panels, an
 * optional empty-fragment wrapper and required analytics. Writing emits them in a fixed order.
 * Reading accepts them in any order, dispatching on the index selectName returns, which is each
 * name's position in responseNames. The empty-fragment wrapper is the only field read through a
 * buffered ObjectAdapter, because TypedNodeAdapter rewinds the reader.
 */
package app.graphql.adapter;

import app.graphql.Analytics2;
import app.graphql.EmptyFragmentWrapper;
import app.graphql.PageContent;
import app.graphql.Panels;
import app.graphql.Slots;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Adapter for {@link PageContent}.
 */
public final class PageContentAdapter implements Adapter {
	public static final PageContentAdapter instance = new PageContentAdapter();
	/**
	 * Indices 0 to 3 here are the branch numbers in fromJson's nested ifs; reordering this list
	 * without changing those branches would route fields to the wrong adapters.
	 */
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf(new String[]{"slots", "pagePanels", "empty", "analytics"});

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		PageContent value2 = (PageContent) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("slots");
		new NullableAdapter(new ObjectAdapter(TopMenuAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value2.slots);
		writer.name("pagePanels");
		new NullableAdapter(new ObjectAdapter(PanelsAdapter.instance, false)).toJson(writer, customScalarAdapters, value2.pagePanels);
		writer.name("empty");
		new NullableAdapter(new ObjectAdapter(TypedNodeAdapter.instance, true)).toJson(writer, customScalarAdapters, value2.empty);
		writer.name("analytics");
		// Analytics is non-null, so it skips the NullableAdapter and brackets PageNameAdapter's
		// fields with begin and end directly.
		writer.beginObject();
		PageNameAdapter.INSTANCE.toJson(writer, customScalarAdapters, value2.analytics);
		writer.endObject();
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Analytics2 PageName = null;
		EmptyFragmentWrapper empty = null;
		Panels panels = null;
		Slots topBlocks = null;
		while (true) {
			int iSelectName;
			iSelectName = reader.selectName(responseNames);
			// Example: a "pagePanels" key gives index 1, so the branch for 1 parses Panels; any
			// result outside 0 to 3 ends the loop.
			if (iSelectName != 0) {
				if (iSelectName != 1) {
					if (iSelectName != 2) {
						if (iSelectName != 3) {
							break;
						}
						PageName = (Analytics2) new ObjectAdapter(PageNameAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
					} else {
						empty = (EmptyFragmentWrapper) new NullableAdapter(new ObjectAdapter(TypedNodeAdapter.instance, true)).fromJson(reader, customScalarAdapters);
					}
				} else {
					panels = (Panels) new NullableAdapter(new ObjectAdapter(PanelsAdapter.instance, false)).fromJson(reader, customScalarAdapters);
				}
			} else {
				topBlocks = (Slots) new NullableAdapter(new ObjectAdapter(TopMenuAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
			}
		}
		// Analytics is the only required field: a response without "analytics" fails here, while
		// missing slots, pagePanels or empty simply stay null.
		Intrinsics.checkNotNull(PageName);
		// The slots value sits in the local named topBlocks; the arguments follow the model's
		// slots, panels, empty, analytics order.
		return new PageContent(
			topBlocks,
			panels,
			empty,
			PageName);
	}

}
