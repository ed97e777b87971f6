/*
 * Converts RecordingAnalytics, an object with one string field, named tracking_id in JSON and
 * trackingId in Java, to and from JSON.
 */
package app.graphql.adapter;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TrackingIdAdapter implements Adapter {
  public static final TrackingIdAdapter INSTANCE = new TrackingIdAdapter();

  /**
   * The JSON name differs from the Java field name, so this list and the writer.name call must
   * both use tracking_id.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("tracking_id");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.RecordingAnalytics value = (app.graphql.RecordingAnalytics) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("tracking_id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.trackingId);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String trackingId = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    // Only tracking_id (index 0) is taken; any other result from selectName ends the loop.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          trackingId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // No null check is made, so a missing tracking_id key gives a RecordingAnalytics with a null
    // trackingId.
    return new app.graphql.RecordingAnalytics(trackingId);
  }
}
