/*
 * Converts Programs, whose one required programs field is an object handled by
 * ProgramItemsAdapter. Both directions stream: toJson opens and closes the object directly on the
 * writer, with no MapJsonWriter branch, and fromJson uses an unbuffered ObjectAdapter.
 */
package app.graphql.adapter;

import app.graphql.ProgramItems;
import graphql.Programs;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ProgramsAdapter implements Adapter<Programs> {
  public static final ProgramsAdapter INSTANCE = new ProgramsAdapter();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("programs");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Programs value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("programs");
    Adapter adapter = ProgramItemsAdapter.INSTANCE;
    // The braces come from here, so ProgramItemsAdapter only has to write the fields; on reading,
    // the unbuffered ObjectAdapter does the matching beginObject and endObject.
    writer.beginObject();
    adapter.toJson(writer, customScalarAdapters, value.programs);
    writer.endObject();
  }

  @Override
  public Programs fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    ProgramItems programs = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      programs = (ProgramItems) new ObjectAdapter(ProgramItemsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
    }
    // A missing programs key leaves the value null, and the read fails here.
    AppUtils.checkNotNull(programs);
    return new Programs(programs);
  }
}
