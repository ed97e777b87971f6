/*
 * Converts TimestampHolder, a single required timestamp field whose JSON form is set by the custom
 * scalar adapter that customScalarAdapters returns for DefaultValues.emptyInstance. The same
 * lookup is used in both directions, so the on-wire format depends entirely on that registered
 * adapter.
 */
package app.graphql.adapter;

import graphql.TimestampHolder;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.content.model.DefaultValues;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TimestampAdapter3 implements Adapter<TimestampHolder> {
  public static final TimestampAdapter3 INSTANCE = new TimestampAdapter3();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("timestamp");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      TimestampHolder value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("timestamp");
    // The adapter is looked up on every call rather than stored, so whatever customScalarAdapters
    // holds at call time is what gets used.
    customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).toJson(writer, customScalarAdapters, value.timestamp);
  }

  @Override
  public TimestampHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    Long timestamp = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // The result is cast to Long, so the registered adapter must produce a Long; a repeated key
      // keeps its last value.
      timestamp = (Long) customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).fromJson(reader, customScalarAdapters);
    }
    // A missing timestamp fails here, before the Long is unboxed into the primitive passed to
    // TimestampHolder.
    AppUtils.checkNotNull(timestamp);
    long longValue = timestamp;
    return new TimestampHolder(longValue);
  }
}
