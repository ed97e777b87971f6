package app.graphql.adapter;

import app.graphql.LightImage;
import apollo.adapter.Adapters;
import apollo.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for LightImage, with one required sourceNonEncoded string. It has the same shape as
 * NonEncodedSourceAdapter but a different result type.
 */
public final class NonEncodedSourceTextAdapter implements ObjectAdapter<LightImage> {
  public static final NonEncodedSourceTextAdapter INSTANCE = new NonEncodedSourceTextAdapter();

  public static final List<String> RESPONSE_NAMES = j_2.y("sourceNonEncoded");

  @Override
  public void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters,
      LightImage value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    // Only the field is written. The caller supplies the enclosing object braces.
    writer.name("sourceNonEncoded");
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.sourceNonEncoded);
  }

  @Override
  public LightImage read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    String sourceNonEncoded = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      sourceNonEncoded = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
    }
    // A missing sourceNonEncoded fails here. A repeated one keeps the last value read.
    AppUtils.checkNotNull(sourceNonEncoded);
    return new LightImage(sourceNonEncoded);
  }
}
