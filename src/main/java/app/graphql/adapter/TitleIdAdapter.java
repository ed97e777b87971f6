/*
 * Converts TitleId to and from an object with two required strings, "title" and "id". Writing
 * emits them in that order. Reading takes them in any order by the index selectName returns and
 * fails if either is absent.
 */
package app.graphql.adapter;

import app.graphql.TitleId;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Adapter for {@link TitleId}.
 */
public final class TitleIdAdapter implements Adapter {
	public static final TitleIdAdapter instance = new TitleIdAdapter();
	/**
	 * Index 0 is "title" and index 1 is "id", matching the branches in fromJson.
	 */
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf(new String[]{"title", "id"});

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		TitleId value2 = (TitleId) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("title");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.title);
		writer.name("id");
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.id);
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		String objectUrn = null;
		String title = null;
		while (true) {
			int iSelectName;
			iSelectName = reader.selectName(responseNames);
			if (iSelectName != 0) {
				if (iSelectName != 1) {
					break;
				}
				// The "id" value is stored in objectUrn, which becomes the second constructor
				// argument.
				objectUrn = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
			} else {
				title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
			}
		}
		// Both strings are required: {"title":"A"} with no "id" fails at the second check.
		Intrinsics.checkNotNull(title);
		Intrinsics.checkNotNull(objectUrn);
		// Arguments go title first, then id; for example {"id":"x","title":"A"} yields
		// TitleId("A", "x").
		return new TitleId(
			title,
			objectUrn
		);
	}

}
