/*
 * Static helpers that read and write the Episode fragment of a media item, which holds only
 * __typename. MediaItemAdapter3 calls read after rewinding to the start of the object and calls
 * write after emitting its own fields, so neither method opens or closes an object.
 */
package app.graphql.adapter;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class EpisodeMediaAdapter implements Adapter {
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  public static app.graphql.EpisodeMedia read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String typename = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    // Only a __typename key is taken; any other index from selectName ends the loop, and a
    // repeated key keeps the last value.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // typename is still null when the object lacks __typename, and it is checked before
    // EpisodeMedia is built.
    AppUtils.checkNotNull(typename);
    return new app.graphql.EpisodeMedia(typename);
  }

  public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql.EpisodeMedia value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
  }
}
