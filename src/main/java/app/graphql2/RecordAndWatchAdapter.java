/*
 * Static reader and writer for a RecordAndWatch: a required boolean flag, a required ProgramItems
 * object and a required ChannelPlayback object. fromJson fills locals in any order until
 * selectName returns an index without a case, then fails on any missing field. toJson writes the
 * three fields in list order and buffers channelPlayback through a MapJsonWriter, matching the
 * buffered read.
 */
package app.graphql2;

import helper.EnumHelper;
import app.graphql.ChannelPlayback;
import app.graphql.adapter.ChannelPlaybackAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.JsonWriting;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecordAndWatchAdapter {

  /**
   * Index in this list is the case label in fromJson.
   */
  public static final List fieldNames = CollectionsKt.listOf(new String[]{"recordAndWatch",
      "programs", "channelPlayback"});

  public static RecordAndWatch fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    Boolean _recordAndWatch = null;
    ProgramItems programs = null;
    ChannelPlayback channelPlayback = null;

    boolean recordAndWatch;

    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          _recordAndWatch = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          continue;
        case 1:
          // programs is read unbuffered; channelPlayback below uses the buffered flag true.
          programs = (ProgramItems) new ObjectAdapter(ProgramItemsAdapter.instance, false).fromJson(reader, customScalarAdapters);
          continue;
        case 2:
          channelPlayback = (ChannelPlayback) new ObjectAdapter(ChannelPlaybackAdapter.instance, true).fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // Each check fails if its field never appeared, so no partial RecordAndWatch is built.
    Intrinsics.checkNotNull(_recordAndWatch);
    recordAndWatch = _recordAndWatch;
    Intrinsics.checkNotNull(programs);
    Intrinsics.checkNotNull(channelPlayback);
    return new RecordAndWatch(recordAndWatch, programs, channelPlayback);
  }

  public static void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, RecordAndWatch value) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    writer.name("recordAndWatch");
    // The name programs is passed to EnumHelper.writeRequired with the flag; no separate
    // writer.name call appears for it before the braces below.
    EnumHelper.writeRequired(value.recordAndWatch, Adapters.BooleanAdapter, writer, customScalarAdapters, "programs");
    // ProgramItemsAdapter writes only the inner pairs, so the braces are written here.
    writer.beginObject();
    ProgramItemsAdapter.instance.toJson(writer, customScalarAdapters, value.programs);
    writer.endObject();
    writer.name("channelPlayback");
    Adapter channelPlaybackAdapter = ChannelPlaybackAdapter.instance;
    ChannelPlayback channelPlayback = value.channelPlayback;
    // Buffered object: written through a map writer unless the target already is one
    if (!(writer instanceof MapJsonWriter)) {
      // channelPlayback is first built in an in-memory map writer, then copied to the target with
      // JsonWriting.writeAny after root() is checked non-null.
      MapJsonWriter mapWriter = new MapJsonWriter();
      mapWriter.beginObject();
      channelPlaybackAdapter.toJson(mapWriter, customScalarAdapters, channelPlayback);
      mapWriter.endObject();
      Object root = mapWriter.root();
      Intrinsics.checkNotNull(root);
      JsonWriting.writeAny(writer, root);
    } else {
      // When the target already is a MapJsonWriter, the object is written into it directly.
      writer.beginObject();
      channelPlaybackAdapter.toJson(writer, customScalarAdapters, channelPlayback);
      writer.endObject();
    }
  }
}
