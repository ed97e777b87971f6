/*
 * Reads and writes CreateProfileResult, whose JSON object carries __typename plus fields that
 * depend on that type. Reading first scans for __typename. Then, for each of three candidate type
 * names, it asks BooleanExpressions whether that name matches, rewinds the reader to the start of
 * the object and lets the matching fragment adapter read its own fields from it. Writing emits
 * __typename and then the fields of each non-null fragment into the same object, so the caller
 * must already have opened it. The reader must support rewind, which the buffered in-memory reader
 * of a buffering ObjectAdapter does.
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

public final class CreateProfileResultAdapter implements Adapter {
  public static final CreateProfileResultAdapter INSTANCE = new CreateProfileResultAdapter();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.CreateProfileResult value = (app.graphql.CreateProfileResult) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);

    // Fragment fields follow __typename inside the current object; a value whose three fragments
    // are all null writes only __typename.
    if (value.onCreateProfileResultOk != null) {
      ProfileAdapter2.toJson(writer, customScalarAdapters, value.onCreateProfileResultOk);
    }
    if (value.onCreateProfileResultThemeNotAllowedError != null) {
      CodeAdapter2.writeCode(writer, customScalarAdapters, value.onCreateProfileResultThemeNotAllowedError);
    }
    if (value.onCreateProfileResultMaxNumberOfProfilesError != null) {
      CodeAdapter.toJson(writer, customScalarAdapters, value.onCreateProfileResultMaxNumberOfProfilesError);
    }
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String typename = null;
    app.graphql.OnCreateProfileResultOk onCreateProfileResultOk = null;
    app.graphql.ThemeNotAllowedError onCreateProfileResultThemeNotAllowedError = null;
    app.graphql.OnCreateProfileResultMaxNumberOfProfilesError onCreateProfileResultMaxNumberOfProfilesError = null;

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

    // Without __typename no fragment can be chosen, so reading fails here instead of building a
    // result of unknown type.
    if (typename == null) {
      throw new IllegalStateException("__typename was not found".toString());
    }
    AdapterContext executionContext = customScalarAdapters.getAdapterContext();

    // possibleTypes with one name matches when typename equals it; for "CreateProfileResultOk"
    // only this check passes and both error fields stay null.
    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CreateProfileResultOk"), executionContext.variables(), typename, executionContext, null)) {
      // The loop above has already moved past the object's fields, so the reader must go back to
      // the start before the fragment adapter reads them.
      reader.rewind();
      onCreateProfileResultOk = ProfileAdapter2.fromJson(reader, customScalarAdapters);
    }

    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CreateProfileResultThemeNotAllowedError"), executionContext.variables(), typename, executionContext, null)) {
      reader.rewind();
      onCreateProfileResultThemeNotAllowedError = CodeAdapter2.readCode(reader, customScalarAdapters);
    }

    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CreateProfileResultMaxNumberOfProfilesError"), executionContext.variables(), typename, executionContext, null)) {
      reader.rewind();
      onCreateProfileResultMaxNumberOfProfilesError = CodeAdapter.fromJson(reader, customScalarAdapters);
    }
    return new app.graphql.CreateProfileResult(typename, onCreateProfileResultOk, onCreateProfileResultThemeNotAllowedError, onCreateProfileResultMaxNumberOfProfilesError);
  }
}
