/*
 * Converts ProgramItems, an object whose programItems field is a JSON array of programme entries,
 * to and from JSON. Each element goes through ProgramItemAdapter wrapped in an unbuffered
 * ObjectAdapter, which adds the braces around every entry in both directions.
 */
package app.graphql.adapter;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ProgramItemsAdapter implements Adapter {
  public static final ProgramItemsAdapter INSTANCE = new ProgramItemsAdapter();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("programItems");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.ProgramItems value = (app.graphql.ProgramItems) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("programItems");
    Adapter itemAdapter = new ObjectAdapter(ProgramItemAdapter.INSTANCE, false);
    List programItems = value.programItems;
    AppUtils.checkParameterNotNull(programItems, "value");
    writer.beginArray();
    // Elements are written in list order; an empty list produces an empty array.
    for (Object item : programItems) {
      itemAdapter.toJson(writer, customScalarAdapters, item);
    }
    writer.endArray();
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    ArrayList programItems = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: {
          Adapter itemAdapter = new ObjectAdapter(ProgramItemAdapter.INSTANCE, false);
          reader.beginArray();
          // A fresh list is made each time the key is seen, so a repeated programItems key keeps
          // only the last array, and an empty array gives an empty list rather than null.
          programItems = new ArrayList<>();
          while (reader.hasNext()) {
            programItems.add(itemAdapter.fromJson(reader, customScalarAdapters));
          }
          reader.endArray();
          continue;
        }
      }
      break;
    }
    // programItems is null only if the key never appeared, and it is checked before ProgramItems
    // is built.
    AppUtils.checkNotNull(programItems);
    return new app.graphql.ProgramItems(programItems);
  }
}
