package app.graphql.adapter;

import app.graphql.ProgramItems;
import graphql.Programs;
import apollo.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for Programs, which wraps one required programs object.
 */
public final class ProgramsAdapter implements ObjectAdapter<Programs> {
  public static final ProgramsAdapter INSTANCE = new ProgramsAdapter();

  public static final List<String> RESPONSE_NAMES = j_2.y("programs");

  @Override
  public void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Programs value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("programs");
    ObjectAdapter adapter = ProgramItemsAdapter.INSTANCE;
    // programs is written as a JSON object. The braces are opened and closed here around the
    // nested adapter's fields.
    writer.beginObject();
    adapter.write(writer, customScalarAdapters, value.programs);
    writer.endObject();
  }

  @Override
  public Programs read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    ProgramItems programs = null;
    // The loop runs while the next name is programs. A repeated key overwrites the earlier value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      programs = (ProgramItems) new NullableAdapter(ProgramItemsAdapter.INSTANCE, false).read(reader, customScalarAdapters);
    }
    // programs is required, so a response without it fails here.
    AppUtils.checkNotNull(programs);
    return new Programs(programs);
  }
}
