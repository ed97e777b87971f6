package app.graphql.adapter;

import graphql.TimestampHolder;
import apollo.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.content.model.DefaultValues;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for TimestampHolder, whose timestamp is a custom scalar held as a primitive long.
 */
public final class TimestampAdapter3 implements ObjectAdapter<TimestampHolder> {
  public static final TimestampAdapter3 INSTANCE = new TimestampAdapter3();

  public static final List<String> RESPONSE_NAMES = j_2.y("timestamp");

  @Override
  public void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters,
      TimestampHolder value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("timestamp");
    // The adapter registered in customScalarAdapters for DefaultValues.emptyInstance handles both
    // directions. It must write and read a Long.
    customScalarAdapters.adapterFor(DefaultValues.emptyInstance).write(writer, customScalarAdapters, value.timestamp);
  }

  @Override
  public TimestampHolder read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    Long timestamp = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // The cast needs that adapter to return a Long; any other type fails here with
      // ClassCastException.
      timestamp = (Long) customScalarAdapters.adapterFor(DefaultValues.emptyInstance).read(reader, customScalarAdapters);
    }
    AppUtils.checkNotNull(timestamp);
    // Unboxing to long needs a non-null timestamp, which the check above requires.
    long longValue = timestamp;
    return new TimestampHolder(longValue);
  }
}
