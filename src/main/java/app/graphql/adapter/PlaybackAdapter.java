package app.graphql.adapter;

import app.graphql.PlaybackData;
import app.graphql.PlaybackInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Adapter for {@link PlaybackData}.
 */
public final class PlaybackAdapter implements Adapter {
	public static final PlaybackAdapter instance = new PlaybackAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("playback");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		PlaybackData value2 = (PlaybackData) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("playback");
		// The nested adapter writes between this call and writer.o(); the two calls must stay
		// paired around it.
		writer.beginObject();
		PlayResponseAdapter.instance.toJson(writer, customScalarAdapters, value2.playback);
		writer.endObject();
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		PlaybackInfo playbackInfo = null;
		while (reader.selectName(responseNames) == 0) {
			playbackInfo = (PlaybackInfo) new ObjectAdapter(PlayResponseAdapter.instance, false).fromJson(reader, customScalarAdapters);
		}

		// playback is required; if the field never appears, this check throws.
		Intrinsics.checkNotNull(playbackInfo);
		return new PlaybackData(playbackInfo);
	}

}
