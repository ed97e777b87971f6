package app.graphql.adapter;

import app.graphql.OnCreateProfileResultMaxNumberOfProfilesError;
import apollo.adapter.Adapters;
import apollo.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Abstract, so it is used only through its static methods. It reads and writes the code field of
 * OnCreateProfileResultMaxNumberOfProfilesError.
 */
public abstract class CodeAdapter implements ObjectAdapter<OnCreateProfileResultMaxNumberOfProfilesError> {
  public static final List<String> RESPONSE_NAMES = j_2.y("code");

  public static OnCreateProfileResultMaxNumberOfProfilesError fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    String code = null;
    // Reading stops at the first result other than index 0. A repeated code keeps the last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      code = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
    }
    // code is required, so a response without it fails here.
    AppUtils.checkNotNull(code);
    return new OnCreateProfileResultMaxNumberOfProfilesError(code);
  }

  public static void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters,
      OnCreateProfileResultMaxNumberOfProfilesError value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("code");
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.code);
  }
}
