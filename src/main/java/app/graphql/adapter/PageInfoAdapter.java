/*
 * Converts PageInfo to and from its two required fields, hasNextPage and nextPageOffset. Writing
 * relies on a helper that emits the boolean and then the name of the next field, so the int
 * written after it lands under "nextPageOffset". Reading collects both values in any order and
 * rejects the object if either is missing.
 */
package app.graphql.adapter;

import app.graphql.PageInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Adapter for {@link PageInfo}.
 */
public final class PageInfoAdapter implements Adapter {
	public static final PageInfoAdapter instance = new PageInfoAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf(new String[]{"hasNextPage", "nextPageOffset"});

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		PageInfo value2 = (PageInfo) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("hasNextPage");
		// writes hasNextPage, then the "nextPageOffset" name
		helper.EnumHelper.writeNullableField(value2.hasNextPage, Adapters.BooleanAdapter, writer, customScalarAdapters, "nextPageOffset");
		// Must come right after the helper call, because the helper has already written this
		// value's field name.
		Adapters.IntAdapter.toJson(writer, customScalarAdapters, value2.nextPageOffset);
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Boolean hasNextPage = null;
		Integer num = null;
		int iSelectName;
		while (true) {
			iSelectName = reader.selectName(responseNames);
			if (iSelectName != 0) {
				if (iSelectName != 1) {
					break;
				}
				// Index 1 is "nextPageOffset" and index 0 is "hasNextPage"; a repeated key
				// overwrites the earlier value.
				num = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
			} else {
				hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
			}
		}
		// Both fields are required; a response missing either one fails here, before any unboxing.
		Intrinsics.checkNotNull(hasNextPage);
		Intrinsics.checkNotNull(num);
		// The constructor takes the offset first and the flag second, the reverse of the response
		// order; for example {"hasNextPage":true,"nextPageOffset":20} becomes PageInfo(20, true).
		return new PageInfo(
			num.intValue(),
			hasNextPage.booleanValue());
	}

}
