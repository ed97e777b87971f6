/*
 * Converts LargeImage, a pair of required nested objects: dark is handled by
 * SourceNonEncodedAdapter and light by NonEncodedSourceAdapter. Writing emits dark and then light,
 * opening each object's braces here. Reading takes the keys in any order through unbuffered
 * ObjectAdapters and rejects a result missing either one.
 */
package app.graphql.adapter;

import app.graphql.DarkImageAlt;
import app.graphql.LargeImage;
import graphql.LightImageAlt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ThemeAdapter implements Adapter<LargeImage> {
  public static final ThemeAdapter INSTANCE = new ThemeAdapter();

  /**
   * Index 0 is dark and index 1 is light, matching the case labels in fromJson.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[] {
      "dark", 
      "light"});

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LargeImage value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("dark");
    // Each nested adapter writes only its fields, so the braces around dark and light are written
    // here; without them, the nested fields would land directly in this object.
    Adapter darkAdapter = SourceNonEncodedAdapter.INSTANCE;
    writer.beginObject();
    darkAdapter.toJson(writer, customScalarAdapters, value.dark);
    writer.endObject();
    writer.name("light");
    Adapter lightAdapter = NonEncodedSourceAdapter.INSTANCE;
    writer.beginObject();
    lightAdapter.toJson(writer, customScalarAdapters, value.light);
    writer.endObject();
  }

  @Override
  public LargeImage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    DarkImageAlt dark = null;
    LightImageAlt light = null;
    outer: while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          // These reads are streamed without buffering. The casts rely on SourceNonEncodedAdapter
          // producing a DarkImageAlt and NonEncodedSourceAdapter producing a LightImageAlt.
          dark = (DarkImageAlt) new ObjectAdapter(SourceNonEncodedAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
          continue;
        case 1:
          light = (LightImageAlt) new ObjectAdapter(NonEncodedSourceAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // Both images are required, so an object holding only one of them fails here.
    AppUtils.checkNotNull(dark);
    AppUtils.checkNotNull(light);
    return new LargeImage(dark, light);
  }
}
