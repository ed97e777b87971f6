/*
 * Reads and writes OnSportEvent, which holds just a __typename string; the code matches
 * TypenameAdapter3 except for the type it builds. toJson emits only the field, without braces.
 */
package app.graphql.adapter;

import app.graphql.OnSportEvent;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class TypenameOnlyAdapter2 {
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  public static OnSportEvent fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    String typename = null;
    // The loop keeps reading while selectName reports __typename at index 0; repeated keys
    // overwrite each other, keeping the last.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // __typename is required, so input without it fails here.
    AppUtils.checkNotNull(typename);
    return new OnSportEvent(typename);
  }

  public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      OnSportEvent value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    // The typename is written through the same string adapter used for reading, so it round-trips
    // unchanged.
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
  }
}
