package app.graphql.adapter;

import app.graphql.MediaByType;
import app.graphql.MediaWrapper2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Adapter for {@link MediaWrapper2}.
 */
public final class MediaAdapter implements Adapter {
	public static final MediaAdapter instance = new MediaAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("media");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		MediaWrapper2 value2 = (MediaWrapper2) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("media");
		// Read and write both use AssetMetadata with the flag set to true; change them together so
		// a written value reads back.
		new NullableAdapter(new ObjectAdapter(AssetMetadata.instance, true)).toJson(writer, customScalarAdapters, value2.media);
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// No not-null check follows, so a missing "media" field yields a MediaWrapper2 with null
		// media.
		MediaByType mediaByType = null;
		while (reader.selectName(responseNames) == 0) {
			mediaByType = (MediaByType) new NullableAdapter(new ObjectAdapter(AssetMetadata.instance, true)).fromJson(reader, customScalarAdapters);
		}

		return new MediaWrapper2(mediaByType);
	}

}
