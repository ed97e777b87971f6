package app.graphql.adapter;

import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.api.ExecutionContext;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import apollo.util.ResultKt;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for the media item inside MediaWrapper. __typename is read first, then one branch object
 * for each matching type condition.
 */
public final class MediaItemAdapter3 implements ObjectAdapter {
  public static final MediaItemAdapter3 INSTANCE = new MediaItemAdapter3();

  public static final List<String> RESPONSE_NAMES = j_2.y("__typename");

  @Override
  public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.MediaItem value = (app.graphql.MediaItem) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("__typename");
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename);

    // Non-null branches add their fields after __typename in the same object. Their adapters write
    // no braces of their own.
    if (value.onMovie != null) {
      TypenameAdapter3.write(writer, customScalarAdapters, value.onMovie);
    }
    if (value.onEpisode != null) {
      EpisodeMediaAdapter.write(writer, customScalarAdapters, value.onEpisode);
    }
    if (value.onSportEvent != null) {
      TypenameOnlyAdapter2.write(writer, customScalarAdapters, value.onSportEvent);
    }
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String typename = null;
    app.graphql.OnMovie onMovie = null;
    app.graphql.EpisodeMedia onEpisode = null;
    app.graphql.OnSportEvent onSportEvent = null;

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

    // Without __typename no branch can be selected, so the read fails outright.
    if (typename == null) {
      throw new IllegalStateException("__typename was not found".toString());
    }
    ExecutionContext executionContext = customScalarAdapters.executionContext;

    // rewind puts the reader back at the object's start. The typename loop, and any branch read
    // before it, has already passed the fields.
    if (ResultKt.typeMatches(ResultKt.typeCondition("Movie"), executionContext.getTypes(), typename, executionContext)) {
      reader.rewind();
      onMovie = TypenameAdapter3.read(reader, customScalarAdapters);
    }

    if (ResultKt.typeMatches(ResultKt.typeCondition("Episode"), executionContext.getTypes(), typename, executionContext)) {
      reader.rewind();
      onEpisode = EpisodeMediaAdapter.read(reader, customScalarAdapters);
    }

    if (ResultKt.typeMatches(ResultKt.typeCondition("SportEvent"), executionContext.getTypes(), typename, executionContext)) {
      reader.rewind();
      onSportEvent = TypenameOnlyAdapter2.read(reader, customScalarAdapters);
    }
    // A typename matching none of Movie, Episode or SportEvent yields an item with all three
    // branches null.
    return new app.graphql.MediaItem(typename, onMovie, onEpisode, onSportEvent);
  }
}
