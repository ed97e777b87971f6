/*
 * Static helpers that convert an object with one string field, code, to and from ErrorCode. write
 * emits the field into an object the caller has already opened, and read consumes the fields of an
 * object the caller has already entered.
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

public abstract class ErrorCodeAdapter implements Adapter {
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("code");

  public static app.graphql.ErrorCode read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String code = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    // Loops while selectName finds "code" (index 0); a repeated key keeps the last value, and any
    // other index ends the loop.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // code is still null if the key never appeared, and it is checked before ErrorCode is built.
    AppUtils.checkNotNull(code);
    return new app.graphql.ErrorCode(code);
  }

  public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql.ErrorCode value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("code");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code);
  }
}
