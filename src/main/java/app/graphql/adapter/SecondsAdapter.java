/*
 * Converts ContentDetails to and from an object with one required integer field, "seconds", using
 * the library's IntAdapter in both directions. A missing field fails on read, and the boxed value
 * is unboxed only after that check.
 */
package app.graphql.adapter;

import app.graphql.ContentDetails;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Adapter for {@link ContentDetails}.
 */
public final class SecondsAdapter implements Adapter {
	public static final SecondsAdapter instance = new SecondsAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("seconds");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		ContentDetails value2 = (ContentDetails) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("seconds");
		Adapters.IntAdapter.toJson(writer, customScalarAdapters, value2.seconds);
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Integer num = null;
		while (reader.selectName(responseNames) == 0) {
			// Only index 0, "seconds", is taken; a repeated key keeps the last value.
			num = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
		}

		// The check comes before intValue(), so a missing "seconds" is reported by the null check;
		// for example {} fails here, while {"seconds":90} gives ContentDetails(90).
		Intrinsics.checkNotNull(num);
		return new ContentDetails(num.intValue());
	}

}
