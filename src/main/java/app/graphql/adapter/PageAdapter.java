/*
 * Maps PageData to and from a single optional "page" field, delegating its content to
 * PageContentAdapter inside a NullableAdapter over an unbuffered ObjectAdapter. PageContentAdapter
 * in turn fans out to the slot, panel, empty-fragment and analytics adapters, so this adapter sits
 * at the top of that chain.
 */
package app.graphql.adapter;

import app.graphql.PageContent;
import app.graphql.PageData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Adapter for {@link PageData}.
 */
public final class PageAdapter implements Adapter {
	public static final PageAdapter instance = new PageAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("page");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		PageData value2 = (PageData) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("page");
		// A null page writes JSON null through the NullableAdapter; otherwise the ObjectAdapter
		// opens and closes the object around PageContentAdapter's fields.
		new NullableAdapter(new ObjectAdapter(PageContentAdapter.instance, false)).toJson(writer, customScalarAdapters, value2.page);
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		PageContent PageContent = null;
		// An absent "page" key leaves the content null; a repeated key keeps the last value read.
		while (reader.selectName(responseNames) == 0) {
			PageContent = (PageContent) new NullableAdapter(new ObjectAdapter(PageContentAdapter.instance, false)).fromJson(reader, customScalarAdapters);
		}

		return new PageData(PageContent);
	}

}
