package app.graphql.adapter;

import app.graphql.CreateProfileData;
import app.graphql.CreateProfileResult;
import apollo.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.BufferedResponseWriter;
import json.JsonReader;
import json.JsonResponseWriter;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for the createProfile mutation data. Its single createProfile field is required.
 */
public final class CreateProfileMutationAdapter implements ObjectAdapter<CreateProfileData> {
  public static final CreateProfileMutationAdapter INSTANCE = new CreateProfileMutationAdapter();

  public static final List<String> RESPONSE_NAMES = j_2.y("createProfile");

  @Override
  public void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters,
      CreateProfileData value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("createProfile");
    ObjectAdapter adapter = CreateProfileResultAdapter.INSTANCE;
    // A writer that is already a BufferedResponseWriter is written to directly, so buffering
    // happens at most once per object.
    boolean buffered = writer instanceof BufferedResponseWriter;
    CreateProfileResult createProfile = value.createProfile;
    if (!buffered) {
      // the object is built in a buffer first and then copied into the writer
      BufferedResponseWriter bufferedWriter = new BufferedResponseWriter();
      bufferedWriter.beginObject();
      adapter.write(bufferedWriter, customScalarAdapters, createProfile);
      bufferedWriter.endObject();
      Object root = bufferedWriter.root();
      // After beginObject and endObject the buffer holds a complete object, so its root must be
      // present.
      AppUtils.checkNotNull(root);
      m1_2.V(writer, root);
    } else {
      writer.beginObject();
      adapter.write(writer, customScalarAdapters, createProfile);
      writer.endObject();
    }
  }

  @Override
  public CreateProfileData read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    CreateProfileResult createProfile = null;
    // The loop runs while the next name is createProfile. A repeated key overwrites, so the last
    // value wins.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      createProfile = (CreateProfileResult) new NullableAdapter(CreateProfileResultAdapter.INSTANCE, true).read(reader, customScalarAdapters);
    }
    // A response without createProfile fails here rather than building CreateProfileData with a
    // null field.
    AppUtils.checkNotNull(createProfile);
    return new CreateProfileData(createProfile);
  }
}
