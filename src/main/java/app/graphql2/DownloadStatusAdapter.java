/*
 * Static reader and writer for an EpisodeOfflineAvailability as a JSON object with a required
 * string id and a required boolean downloadAvailable. fromJson collects both in any order, then
 * fails if either never appeared. toJson emits the same two names and leaves the enclosing object
 * to the caller.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadStatusAdapter {

  /**
   * Indexes here are the case labels in fromJson, so reordering this list means renumbering those
   * cases.
   */
  public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "downloadAvailable"});

  public static EpisodeOfflineAvailability fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String id = null;
    Boolean _downloadAvailable = null;
    boolean downloadAvailable;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
        case 1:
          _downloadAvailable = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // A missing field leaves its local null, and these checks throw instead of building a partial
    // object.
    Intrinsics.checkNotNull(id);
    Intrinsics.checkNotNull(_downloadAvailable);
    // Unboxing happens only after the null check above.
    downloadAvailable = _downloadAvailable;
    return new EpisodeOfflineAvailability(id, downloadAvailable);
  }

  public static void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters,
      EpisodeOfflineAvailability value) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    writer.name("id");
    // The JSON name is id, while the value comes from episodeId.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.episodeId);
    writer.name("downloadAvailable");
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters,
        value.downloadAvailable);
  }
}
