/*
 * Converts UpdateProfile, the result of a profile update, whose __typename separates success from
 * two error types, to and from JSON. fromJson reads __typename first, then tests it in turn
 * against UpdateProfileResultOk, UpdateProfileResultProfileDoesNotExistError and
 * UpdateProfileResultThemeNotAllowedError. For each match it rewinds to the start of the object
 * and lets the matching adapter read the fields, and the other fields stay null. toJson writes
 * __typename and then each non-null fragment into the caller's open object.
 */
package app.graphql.adapter;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpressions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UpdateProfileResultAdapter implements Adapter {
  public static final UpdateProfileResultAdapter INSTANCE = new UpdateProfileResultAdapter();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.UpdateProfile value = (app.graphql.UpdateProfile) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);

    // Which fragments are written depends only on which fields are non-null, not on typename;
    // their fields follow __typename in the same object.
    if (value.onUpdateProfileResultOk != null) {
      ProfileWrapperAdapter.writeProfile(writer, customScalarAdapters, value.onUpdateProfileResultOk);
    }
    if (value.onUpdateProfileResultProfileDoesNotExistError != null) {
      CodeOnlyAdapter.write(writer, customScalarAdapters, value.onUpdateProfileResultProfileDoesNotExistError);
    }
    if (value.onUpdateProfileResultThemeNotAllowedError != null) {
      CodeWrapperAdapter.write(writer, customScalarAdapters, value.onUpdateProfileResultThemeNotAllowedError);
    }
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String typename = null;
    app.graphql.ProfileWrapperValue onUpdateProfileResultOk = null;
    app.graphql.CodeOnlyData onUpdateProfileResultProfileDoesNotExistError = null;
    app.graphql.CodeValue onUpdateProfileResultThemeNotAllowedError = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }

    // A missing __typename stops reading with IllegalStateException, because the type checks below
    // depend on it.
    if (typename == null) {
      throw new IllegalStateException("__typename was not found".toString());
    }
    AdapterContext executionContext = customScalarAdapters.getAdapterContext();

    // For typename "UpdateProfileResultProfileDoesNotExistError" only the second check passes, so
    // only that error field is set.
    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UpdateProfileResultOk"), executionContext.variables(), typename, executionContext, null)) {
      // A rewind is needed before each fragment read because the typename loop has already moved
      // through the object's fields.
      reader.rewind();
      onUpdateProfileResultOk = ProfileWrapperAdapter.readProfile(reader, customScalarAdapters);
    }

    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UpdateProfileResultProfileDoesNotExistError"), executionContext.variables(), typename, executionContext, null)) {
      reader.rewind();
      onUpdateProfileResultProfileDoesNotExistError = CodeOnlyAdapter.read(reader, customScalarAdapters);
    }

    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UpdateProfileResultThemeNotAllowedError"), executionContext.variables(), typename, executionContext, null)) {
      reader.rewind();
      onUpdateProfileResultThemeNotAllowedError = CodeWrapperAdapter.read(reader, customScalarAdapters);
    }
    // A typename that matches none of the three still produces a result, with all three fragment
    // fields null.
    return new app.graphql.UpdateProfile(typename, onUpdateProfileResultOk, onUpdateProfileResultProfileDoesNotExistError, onUpdateProfileResultThemeNotAllowedError);
  }
}
