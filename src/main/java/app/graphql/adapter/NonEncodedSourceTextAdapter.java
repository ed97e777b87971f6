/*
 * Reads and writes LightImage as one required string field, sourceNonEncoded. The code matches
 * NonEncodedSourceAdapter but builds a LightImage instead of a LightImageAlt, so the two adapters
 * cannot be swapped. toJson emits only the field, not the enclosing braces.
 */
package app.graphql.adapter;

import app.graphql.LightImage;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NonEncodedSourceTextAdapter implements Adapter<LightImage> {
  /**
   * Stateless, so this single instance serves every caller.
   */
  public static final NonEncodedSourceTextAdapter INSTANCE = new NonEncodedSourceTextAdapter();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("sourceNonEncoded");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      LightImage value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("sourceNonEncoded");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sourceNonEncoded);
  }

  @Override
  public LightImage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    String sourceNonEncoded = null;
    // The loop continues while selectName yields 0; repeated keys overwrite each other, so the
    // last value is kept.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      sourceNonEncoded = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // A missing sourceNonEncoded fails here rather than producing a LightImage that holds null.
    AppUtils.checkNotNull(sourceNonEncoded);
    return new LightImage(sourceNonEncoded);
  }
}
