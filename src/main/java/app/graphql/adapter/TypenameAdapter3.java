package app.graphql.adapter;

import app.graphql.OnMovie;
import apollo.adapter.Adapters;
import apollo.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * The class is abstract, so it is used only through its static fromJson and toJson. OnMovie
 * carries just __typename.
 */
public abstract class TypenameAdapter3 implements ObjectAdapter<OnMovie> {
  public static final List<String> RESPONSE_NAMES = j_2.y("__typename");

  public static OnMovie fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    String typename = null;
    // Any result other than index 0 ends the loop. A repeated __typename keeps the last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
    }
    // __typename is required, so a missing one fails here.
    AppUtils.checkNotNull(typename);
    return new OnMovie(typename);
  }

  public static void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters,
      OnMovie value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("__typename");
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename);
  }
}
