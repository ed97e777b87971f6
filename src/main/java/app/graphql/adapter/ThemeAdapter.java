package app.graphql.adapter;

import app.graphql.DarkImageAlt;
import app.graphql.LargeImage;
import graphql.LightImageAlt;
import apollo.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for LargeImage, whose dark and light objects are both required.
 */
public final class ThemeAdapter implements ObjectAdapter<LargeImage> {
  public static final ThemeAdapter INSTANCE = new ThemeAdapter();

  /**
   * The case numbers in read are positions in this list. Reordering it without renumbering the
   * cases would swap dark and light.
   */
  public static final List<String> RESPONSE_NAMES = j_2.z(new String[] {
      "dark", 
      "light"});

  @Override
  public void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, LargeImage value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("dark");
    ObjectAdapter darkAdapter = SourceNonEncodedAdapter.INSTANCE;
    // The braces are written here, around the nested adapter's output. This matches the light
    // object below, whose adapter writes only its sourceNonEncoded field.
    writer.beginObject();
    darkAdapter.write(writer, customScalarAdapters, value.dark);
    writer.endObject();
    writer.name("light");
    ObjectAdapter lightAdapter = NonEncodedSourceAdapter.INSTANCE;
    writer.beginObject();
    lightAdapter.write(writer, customScalarAdapters, value.light);
    writer.endObject();
  }

  @Override
  public LargeImage read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    DarkImageAlt dark = null;
    LightImageAlt light = null;
    outer: while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          // A repeated dark or light key overwrites the earlier value.
          dark = (DarkImageAlt) new NullableAdapter(SourceNonEncodedAdapter.INSTANCE, false).read(reader, customScalarAdapters);
          continue;
        case 1:
          light = (LightImageAlt) new NullableAdapter(NonEncodedSourceAdapter.INSTANCE, false).read(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // A response missing either object fails here instead of producing a half-filled LargeImage.
    AppUtils.checkNotNull(dark);
    AppUtils.checkNotNull(light);
    return new LargeImage(dark, light);
  }
}
