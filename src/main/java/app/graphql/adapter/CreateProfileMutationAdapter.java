/*
 * Wraps the createProfile mutation response: the data object has one required field whose value is
 * an object handled by CreateProfileResultAdapter. Writing supplies that object's braces itself
 * and, for any writer that is not a MapJsonWriter, builds the object in memory before copying it
 * out. Reading goes through a buffered ObjectAdapter.
 */
package app.graphql.adapter;

import app.graphql.CreateProfileData;
import app.graphql.CreateProfileResult;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CreateProfileMutationAdapter implements Adapter<CreateProfileData> {
  public static final CreateProfileMutationAdapter INSTANCE = new CreateProfileMutationAdapter();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("createProfile");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CreateProfileData value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("createProfile");
    Adapter adapter = CreateProfileResultAdapter.INSTANCE;
    // A MapJsonWriter target is written to directly; every other writer takes the buffered branch.
    boolean buffered = writer instanceof MapJsonWriter;
    CreateProfileResult createProfile = value.createProfile;
    if (!buffered) {
      // the object is built in a buffer first and then copied into the writer
      MapJsonWriter bufferedWriter = new MapJsonWriter();
      bufferedWriter.beginObject();
      adapter.toJson(bufferedWriter, customScalarAdapters, createProfile);
      bufferedWriter.endObject();
      // root is the map that the buffer built between beginObject and endObject; it is checked for
      // null before writeAny copies it into the real writer.
      Object root = bufferedWriter.root();
      AppUtils.checkNotNull(root);
      helper.JsonWriting.writeAny(writer, root);
    } else {
      writer.beginObject();
      adapter.toJson(writer, customScalarAdapters, createProfile);
      writer.endObject();
    }
  }

  @Override
  public CreateProfileData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    CreateProfileResult createProfile = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // The true flag makes ObjectAdapter buffer the whole object before
      // CreateProfileResultAdapter reads it, so an inner adapter that calls rewind can reread its
      // fields.
      createProfile = (CreateProfileResult) new ObjectAdapter(CreateProfileResultAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
    }
    // createProfile is required, so a response missing the key fails here.
    AppUtils.checkNotNull(createProfile);
    return new CreateProfileData(createProfile);
  }
}
