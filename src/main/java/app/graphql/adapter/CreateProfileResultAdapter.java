package app.graphql.adapter;

import app.util.AppUtils;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.Adapters;
import apollo.api.ExecutionContext;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import apollo.util.ResultKt;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for the create-profile result. __typename selects the success branch, the theme error or
 * the profile-limit error.
 */
public final class CreateProfileResultAdapter implements ObjectAdapter {
  public static final CreateProfileResultAdapter INSTANCE = new CreateProfileResultAdapter();

  public static final List<String> RESPONSE_NAMES = j_2.y("__typename");

  @Override
  public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.CreateProfileResult value = (app.graphql.CreateProfileResult) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("__typename");
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename);

    // Only non-null branches are written. Their fields follow __typename in the same object
    // because no braces are opened for them.
    if (value.onCreateProfileResultOk != null) {
      ProfileAdapter2.write(writer, customScalarAdapters, value.onCreateProfileResultOk);
    }
    if (value.onCreateProfileResultThemeNotAllowedError != null) {
      CodeAdapter2.writeCode(writer, customScalarAdapters, value.onCreateProfileResultThemeNotAllowedError);
    }
    if (value.onCreateProfileResultMaxNumberOfProfilesError != null) {
      CodeAdapter.write(writer, customScalarAdapters, value.onCreateProfileResultMaxNumberOfProfilesError);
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
          typename = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }

    // A result without __typename cannot be dispatched, so the read fails instead of returning an
    // empty result.
    if (typename == null) {
      throw new IllegalStateException("__typename was not found".toString());
    }
    ExecutionContext executionContext = customScalarAdapters.executionContext;

    // Each matching branch rewinds first, because the typename loop and any earlier branch read
    // have already consumed the object.
    if (ResultKt.typeMatches(ResultKt.typeCondition("CreateProfileResultOk"), executionContext.getTypes(), typename, executionContext)) {
      reader.rewind();
      onCreateProfileResultOk = ProfileAdapter2.read(reader, customScalarAdapters);
    }

    if (ResultKt.typeMatches(ResultKt.typeCondition("CreateProfileResultThemeNotAllowedError"), executionContext.getTypes(), typename, executionContext)) {
      reader.rewind();
      onCreateProfileResultThemeNotAllowedError = CodeAdapter2.readCode(reader, customScalarAdapters);
    }

    if (ResultKt.typeMatches(ResultKt.typeCondition("CreateProfileResultMaxNumberOfProfilesError"), executionContext.getTypes(), typename, executionContext)) {
      reader.rewind();
      onCreateProfileResultMaxNumberOfProfilesError = CodeAdapter.read(reader, customScalarAdapters);
    }
    // A typename matching none of the three conditions leaves every branch null, and only the name
    // is kept.
    return new app.graphql.CreateProfileResult(typename, onCreateProfileResultOk, onCreateProfileResultThemeNotAllowedError, onCreateProfileResultMaxNumberOfProfilesError);
  }
}
