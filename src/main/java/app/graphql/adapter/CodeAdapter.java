/*
 * Static read and write pair for OnCreateProfileResultMaxNumberOfProfilesError, which has one
 * required string field named code; toJson writes only that field, so the caller supplies the
 * surrounding braces.
 */
package app.graphql.adapter;

import app.graphql.OnCreateProfileResultMaxNumberOfProfilesError;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class CodeAdapter {
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("code");

  public static OnCreateProfileResultMaxNumberOfProfilesError fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    String code = null;
    // Loops while the next selected name is code; a repeated code key overwrites the earlier one,
    // and the loop ends at the first other result.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // A response without code fails here instead of building an error object with a null code.
    AppUtils.checkNotNull(code);
    return new OnCreateProfileResultMaxNumberOfProfilesError(code);
  }

  public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      OnCreateProfileResultMaxNumberOfProfilesError value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    // value.code goes out through the same string adapter used for reading, so the field
    // round-trips unchanged.
    writer.name("code");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code);
  }
}
