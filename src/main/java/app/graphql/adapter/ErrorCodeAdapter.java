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
 * Static read and write for an object with one required "code" string. The class is abstract, so
 * callers use these methods directly.
 */
public abstract class ErrorCodeAdapter implements ObjectAdapter {
  public static final List<String> RESPONSE_NAMES = j_2.y("code");

  public static app.graphql.ErrorCode read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String code = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          code = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // A missing or null "code" fails here, so every ErrorCode returned by read carries a code.
    AppUtils.checkNotNull(code);
    return new app.graphql.ErrorCode(code);
  }

  public static void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql.ErrorCode value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    // Only the field is written, with no braces, so it merges into the caller's object.
    writer.name("code");
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.code);
  }
}
