/*
 * Converts MediaItem, a media object whose __typename selects one of three fragments: Movie,
 * Episode or SportEvent. fromJson reads __typename first, then for each type name that matches it
 * rewinds to the start of the object and lets that fragment's adapter read the fields; fragments
 * that do not match stay null. toJson writes __typename and then the fields of each non-null
 * fragment into the same object. MediaWrapperAdapter2 wraps this adapter in a buffered
 * ObjectAdapter, which supplies the rewindable reader.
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

public final class MediaItemAdapter3 implements Adapter {
  public static final MediaItemAdapter3 INSTANCE = new MediaItemAdapter3();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.MediaItem value = (app.graphql.MediaItem) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);

    // Fragments are written without braces of their own, so their fields sit beside __typename in
    // the caller's object.
    if (value.onMovie != null) {
      TypenameAdapter3.toJson(writer, customScalarAdapters, value.onMovie);
    }
    if (value.onEpisode != null) {
      EpisodeMediaAdapter.write(writer, customScalarAdapters, value.onEpisode);
    }
    if (value.onSportEvent != null) {
      TypenameOnlyAdapter2.toJson(writer, customScalarAdapters, value.onSportEvent);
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
          typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }

    // A missing __typename leaves no way to choose a fragment, so reading stops with an exception.
    if (typename == null) {
      throw new IllegalStateException("__typename was not found".toString());
    }
    AdapterContext executionContext = customScalarAdapters.getAdapterContext();

    // Each check compares typename with one name; for "Episode" only the second branch runs, so
    // onMovie and onSportEvent stay null in the result.
    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Movie"), executionContext.variables(), typename, executionContext, null)) {
      // rewind goes back to the first field of the current object, which the typename loop above
      // has already passed.
      reader.rewind();
      onMovie = TypenameAdapter3.fromJson(reader, customScalarAdapters);
    }

    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Episode"), executionContext.variables(), typename, executionContext, null)) {
      reader.rewind();
      onEpisode = EpisodeMediaAdapter.read(reader, customScalarAdapters);
    }

    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SportEvent"), executionContext.variables(), typename, executionContext, null)) {
      reader.rewind();
      onSportEvent = TypenameOnlyAdapter2.fromJson(reader, customScalarAdapters);
    }
    return new app.graphql.MediaItem(typename, onMovie, onEpisode, onSportEvent);
  }
}
