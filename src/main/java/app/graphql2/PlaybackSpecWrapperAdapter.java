/*
 * Adapter for a PlaybackSpecWrapper whose single required field playbackSpec holds a PlaybackSpec2
 * handled by PlaybackSpecTypeAdapter. Both directions use the buffered form: fromJson passes true
 * to ObjectAdapter, and toJson reproduces that path by hand.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.JsonWriting;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSpecWrapperAdapter implements Adapter {

  public static final PlaybackSpecWrapperAdapter instance = new PlaybackSpecWrapperAdapter();

  public static final List responseNames = CollectionsKt.listOf("playbackSpec");

  @Override
  public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, Object value) {
    PlaybackSpecWrapper playbackSpecWrapper = (PlaybackSpecWrapper) value;

    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(playbackSpecWrapper, "value");
    writer.name("playbackSpec");
    Adapter playbackSpecAdapter = PlaybackSpecTypeAdapter.instance;
    PlaybackSpec2 playbackSpec = playbackSpecWrapper.playbackSpec;
    // Buffered object: written through a map writer unless the target already is one
    if (!(writer instanceof MapJsonWriter)) {
      // The nested object is first built in an in-memory MapJsonWriter, so PlaybackSpecTypeAdapter
      // writes into a map rather than into the target.
      MapJsonWriter mapWriter = new MapJsonWriter();
      mapWriter.beginObject();
      playbackSpecAdapter.toJson(mapWriter, customScalarAdapters, playbackSpec);
      mapWriter.endObject();
      // root() returns the finished map; it is checked non-null and then copied to the real writer
      // with JsonWriting.writeAny.
      Object root = mapWriter.root();
      Intrinsics.checkNotNull(root);
      JsonWriting.writeAny(writer, root);
    } else {
      // A MapJsonWriter target already builds in memory, so the object is written straight into it
      // with explicit braces.
      writer.beginObject();
      playbackSpecAdapter.toJson(writer, customScalarAdapters, playbackSpec);
      writer.endObject();
    }
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    PlaybackSpec2 playbackSpec = null;
    // Loops while the name is playbackSpec; any other selectName result ends reading, and a
    // repeated entry replaces the earlier one.
    while (reader.selectName(responseNames) == 0) {
      playbackSpec = (PlaybackSpec2) new ObjectAdapter(PlaybackSpecTypeAdapter.instance, true).fromJson(reader, customScalarAdapters);
    }
    // Fails when playbackSpec never appeared.
    Intrinsics.checkNotNull(playbackSpec);
    return new PlaybackSpecWrapper(playbackSpec);
  }
}
