/*
 * Maps LightImageAlt to a JSON object's sourceNonEncoded string field and back; ThemeAdapter uses
 * it for the light image. toJson writes just the field and leaves the braces to its caller.
 */
package app.graphql.adapter;

import graphql.LightImageAlt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NonEncodedSourceAdapter implements Adapter<LightImageAlt> {
  /**
   * Stateless shared instance, which ThemeAdapter passes to ObjectAdapter.
   */
  public static final NonEncodedSourceAdapter INSTANCE = new NonEncodedSourceAdapter();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("sourceNonEncoded");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      LightImageAlt value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("sourceNonEncoded");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sourceNonEncoded);
  }

  @Override
  public LightImageAlt fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    String sourceNonEncoded = null;
    // Each time sourceNonEncoded is selected, its string replaces the previous one, so the last
    // occurrence wins; the loop ends at the first other result.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      sourceNonEncoded = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // The field is required, so an object without it fails here rather than later, when the image
    // source is used.
    AppUtils.checkNotNull(sourceNonEncoded);
    return new LightImageAlt(sourceNonEncoded);
  }
}
