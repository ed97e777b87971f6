/*
 * Serializes ChannelPlayback as a single required "playback" object whose fields
 * TypenameWithPanelAdapter handles. Writing takes one of two routes depending on whether the
 * target is already a MapJsonWriter. Reading always buffers the nested object and requires it to
 * be present.
 */
package app.graphql.adapter;

import app.graphql.ChannelPlayback;
import app.graphql.Playback;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Adapter for {@link ChannelPlayback}.
 */
public final class ChannelPlaybackAdapter implements Adapter {
	public static final ChannelPlaybackAdapter instance = new ChannelPlaybackAdapter();
	public static final List responseNames = kotlin.collections.CollectionsKt.listOf("playback");

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
		ChannelPlayback value2 = (ChannelPlayback) value;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Intrinsics.checkNotNullParameter(value2, "value");
		writer.name("playback");
		// A MapJsonWriter target takes the nested object directly; any other writer receives it
		// only after the map copy below.
		boolean isMapWriter = writer instanceof MapJsonWriter;
		Playback playback = value2.playback;
		if (!isMapWriter) {
			// buffer the object in a map writer first, then copy it to the target writer
			MapJsonWriter mapWriter = new MapJsonWriter();
			// The begin and end calls bracket the fields TypenameWithPanelAdapter writes, and the
			// same pairing appears in both branches.
			mapWriter.beginObject();
			TypenameWithPanelAdapter.instance.toJson(mapWriter, customScalarAdapters, playback);
			mapWriter.endObject();
			Object root = mapWriter.root();
			// checkNotNull fails if root() returned null, stopping before anything is copied to
			// the target writer.
			Intrinsics.checkNotNull(root);
			helper.JsonWriting.writeAny(writer, root);
		} else {
			writer.beginObject();
			TypenameWithPanelAdapter.instance.toJson(writer, customScalarAdapters, playback);
			writer.endObject();
		}
	}

	@Override
	public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
		Intrinsics.checkNotNullParameter(reader, "reader");
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		Playback typenameWithPanel = null;
		while (reader.selectName(responseNames) == 0) {
			// The true flag makes ObjectAdapter buffer the whole nested object before
			// TypenameWithPanelAdapter reads it, so that adapter can go back over it.
			typenameWithPanel = (Playback) new ObjectAdapter(TypenameWithPanelAdapter.instance, true).fromJson(reader, customScalarAdapters);
		}

		// "playback" is required: if the key never appears, this check fails instead of building a
		// ChannelPlayback with a null field.
		Intrinsics.checkNotNull(typenameWithPanel);
		return new ChannelPlayback(typenameWithPanel);
	}

}
