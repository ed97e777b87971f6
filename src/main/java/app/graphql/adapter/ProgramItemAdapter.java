/*
 * Converts ProgramItem, one programme entry with an id, start and end times, a catch-up flag, a
 * title and a media object, to and from JSON. Scalars go through the library's string and boolean
 * adapters, the two times through TimestampAdapter and TimestampAdapter3, and media through
 * PlayableItemAdapter. Reading collects each field by its position in RESPONSE_NAMES and then
 * checks all six before building the item. Writing follows the list order and gives media the same
 * in-memory buffering that the buffered ObjectAdapter gives it when reading.
 */
package app.graphql.adapter;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ProgramItemAdapter implements Adapter {
  public static final ProgramItemAdapter INSTANCE = new ProgramItemAdapter();

  /**
   * Indexes 0 to 5 here are the case labels in fromJson, so reordering this list means renumbering
   * the switch.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[] {"id", "endTime", "startTime", "hasCatchup", "title", "media"});

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.ProgramItem value = (app.graphql.ProgramItem) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    writer.name("endTime");
    writer.beginObject();
    TimestampAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.endTime);
    writer.endObject();
    writer.name("startTime");
    writer.beginObject();
    TimestampAdapter3.INSTANCE.toJson(writer, customScalarAdapters, value.startTime);
    writer.endObject();
    writer.name("hasCatchup");
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCatchup);
    writer.name("title");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
    writer.name("media");
    // A MapJsonWriter already builds an in-memory tree, so media can be written straight into it;
    // any other writer gets a temporary MapJsonWriter whose root is then written out.
    if (!(writer instanceof MapJsonWriter)) {
      // Build the object in memory first, then copy it to the target writer.
      MapJsonWriter bufferedWriter = new MapJsonWriter();
      bufferedWriter.beginObject();
      PlayableItemAdapter.INSTANCE.toJson(bufferedWriter, customScalarAdapters, value.media);
      bufferedWriter.endObject();
      Object root = bufferedWriter.root();
      AppUtils.checkNotNull(root);
      helper.JsonWriting.writeAny(writer, root);
    } else {
      writer.beginObject();
      PlayableItemAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.media);
      writer.endObject();
    }
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String id = null;
    app.graphql.EndTime endTime = null;
    graphql.TimestampHolder startTime = null;
    Boolean hasCatchup = null;
    String title = null;
    app.graphql.MediaByEpisodeType media = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
        case 1:
          endTime = (app.graphql.EndTime) new ObjectAdapter(TimestampAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
          continue;
        case 2:
          startTime = (graphql.TimestampHolder) new ObjectAdapter(TimestampAdapter3.INSTANCE, false).fromJson(reader, customScalarAdapters);
          continue;
        case 3:
          hasCatchup = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          continue;
        case 4:
          title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
        case 5:
          // Buffering is on only for media, so PlayableItemAdapter gets a reader over an in-memory
          // copy of the object; endTime and startTime are read straight from the stream.
          media = (app.graphql.MediaByEpisodeType) new ObjectAdapter(PlayableItemAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // Any field whose key is absent is still null at this point, and each one goes through
    // checkNotNull.
    AppUtils.checkNotNull(id);
    AppUtils.checkNotNull(endTime);
    AppUtils.checkNotNull(startTime);
    AppUtils.checkNotNull(hasCatchup);
    // The unboxing comes after the check because booleanValue on a null Boolean would throw
    // NullPointerException.
    boolean hasCatchup1 = hasCatchup.booleanValue();
    AppUtils.checkNotNull(title);
    AppUtils.checkNotNull(media);
    return new app.graphql.ProgramItem(id, endTime, startTime, hasCatchup1, title, media);
  }
}
