package app.graphql.adapter;

import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for RecordingAnalytics, mapping the snake_case "tracking_id" field to trackingId.
 */
public final class TrackingIdAdapter implements ObjectAdapter {
  public static final TrackingIdAdapter INSTANCE = new TrackingIdAdapter();

  public static final List<String> RESPONSE_NAMES = j_2.y("tracking_id");

  @Override
  public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.RecordingAnalytics value = (app.graphql.RecordingAnalytics) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("tracking_id");
    // Write and read both use Adapters.trackingIdAdapter, not the plain string adapter, so the two
    // sides stay symmetric.
    Adapters.trackingIdAdapter.toJson(writer, customScalarAdapters, value.trackingId);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String trackingId = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          trackingId = (String) Adapters.trackingIdAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // There is no null check: a missing "tracking_id" yields a RecordingAnalytics whose trackingId
    // is null.
    return new app.graphql.RecordingAnalytics(trackingId);
  }
}
