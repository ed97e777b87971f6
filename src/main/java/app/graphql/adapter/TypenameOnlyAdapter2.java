package app.graphql.adapter;

import app.graphql.OnSportEvent;
import apollo.adapter.Adapters;
import apollo.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Abstract, so it is used only through its static methods. OnSportEvent carries just __typename.
 */
public abstract class TypenameOnlyAdapter2 implements ObjectAdapter<OnSportEvent> {
  public static final List<String> RESPONSE_NAMES = j_2.y("__typename");

  public static OnSportEvent fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    String typename = null;
    // Only __typename is matched, and any other result ends the loop. A repeated key keeps the
    // last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
    }
    // __typename is required, so a missing one fails here.
    AppUtils.checkNotNull(typename);
    return new OnSportEvent(typename);
  }

  public static void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters,
      OnSportEvent value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("__typename");
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename);
  }
}
