package app.graphql.adapter;

import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Static read and write for the Episode branch, which carries only __typename.
 */
public abstract class EpisodeMediaAdapter implements ObjectAdapter {
  public static final List<String> RESPONSE_NAMES = j_2.y("__typename");

  public static app.graphql.EpisodeMedia read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String typename = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // A missing __typename fails through checkNotNull here, not through the IllegalStateException
    // the polymorphic adapters raise.
    AppUtils.checkNotNull(typename);
    return new app.graphql.EpisodeMedia(typename);
  }

  public static void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql.EpisodeMedia value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    // Only the field is written, with no braces, so it merges into the enclosing media object.
    writer.name("__typename");
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename);
  }
}
