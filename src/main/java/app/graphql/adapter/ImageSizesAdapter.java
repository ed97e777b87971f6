/*
 * Converts ImageSizes, an object with two required nested objects, compact and large, to and from
 * JSON. Each nested object goes to its own adapter, ThemeSettingsAdapter for compact and
 * ThemeAdapter for large, on both the write and the read path, so the pairing must stay the same
 * on both sides.
 */
package app.graphql.adapter;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ImageSizesAdapter implements Adapter {
  public static final ImageSizesAdapter INSTANCE = new ImageSizesAdapter();

  /**
   * Positions here are the case labels in fromJson, compact 0 and large 1; key order in the JSON
   * does not matter because selectName matches by name.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[] {"compact", "large"});

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.ImageSizes value = (app.graphql.ImageSizes) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("compact");
    // beginObject and endObject wrap each delegate, mirroring the unbuffered ObjectAdapter on the
    // read side, which opens and closes the object around the same delegate.
    writer.beginObject();
    ThemeSettingsAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.compact);
    writer.endObject();
    writer.name("large");
    writer.beginObject();
    ThemeAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.large);
    writer.endObject();
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    app.graphql.CompactTheme compact = null;
    app.graphql.LargeImage large = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          compact = (app.graphql.CompactTheme) new ObjectAdapter(ThemeSettingsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
          continue;
        case 1:
          large = (app.graphql.LargeImage) new ObjectAdapter(ThemeAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // Either field is still null if its key is missing; both are checked before ImageSizes is
    // constructed.
    AppUtils.checkNotNull(compact);
    AppUtils.checkNotNull(large);
    return new app.graphql.ImageSizes(compact, large);
  }
}
