/*
 * Maps Panels to and from one field, "panels", which holds an optional list. Each entry may be
 * null or else is an object handled by PanelAdapter2. The adapter chain is a NullableAdapter
 * around a ListAdapter around a NullableAdapter around a buffered ObjectAdapter, built the same
 * way in both directions.
 */
package app.graphql.adapter;

import app.graphql.Panels;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Adapter for {@link Panels}.
 */
public final class PanelsAdapter implements Adapter {
	public static final PanelsAdapter instance = new PanelsAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("panels");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		Panels value2 = (Panels) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("panels");
		// The outer NullableAdapter allows "panels": null and the inner one allows null entries;
		// for example [null, {...}] round-trips as a two-element list whose first element is null.
		new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(PanelAdapter2.INSTANCE, true)))).toJson(writer, customScalarAdapters, value2.panels);
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		List panelUnions = null;
		while (reader.selectName(responseNames) == 0) {
			// The true flag buffers each panel object before PanelAdapter2 reads it; a missing
			// "panels" key leaves the list null.
			panelUnions = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(PanelAdapter2.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
		}

		return new Panels(panelUnions);
	}

}
