/*
 * Adapter for a Source holding one required string, read from and written to the JSON name
 * sourceNonEncoded; toJson emits only that name/value pair and leaves the braces to the caller.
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

public final class SourceAdapter implements Adapter {

  public static final SourceAdapter instance = new SourceAdapter();

  public static final List responseNames = CollectionsKt.listOf("sourceNonEncoded");

  @Override
  public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, Object value) {
    Source source = (Source) value;

    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(source, "value");
    writer.name("sourceNonEncoded");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        source.sourceNonEncoded);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String sourceNonEncoded = null;
    // Loops while the selected name is sourceNonEncoded; any other result ends reading, and a
    // repeated entry overwrites the earlier one.
    while (reader.selectName(responseNames) == 0) {
      sourceNonEncoded = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Fails when the field never appeared, so no Source is built with a null string.
    Intrinsics.checkNotNull(sourceNonEncoded);
    return new Source(sourceNonEncoded);
  }
}
