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
 * Adapter for a polymorphic item. Only __typename is read as a plain field, and the type name then
 * decides which of the Movie, Episode and SportEvent adapters also read the object.
 */
public final class SearchResultItemAdapter implements ObjectAdapter {
  public static final SearchResultItemAdapter INSTANCE = new SearchResultItemAdapter();

  public static final List<String> RESPONSE_NAMES = j_2.y("__typename");

  @Override
  public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.MediaItem3 value = (app.graphql.MediaItem3) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("__typename");
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename);

    // Each non-null branch writes its fields after __typename into the same object. More than one
    // branch can be set if the name matched several conditions.
    if (value.movieFragment != null) {
      app.graphql2.MovieFragmentAdapter.write(writer, customScalarAdapters, value.movieFragment);
    }
    if (value.episodeFragment != null) {
      app.graphql2.EpisodeFragmentAdapter.write(writer, customScalarAdapters, value.episodeFragment);
    }
    if (value.sportEventFragment != null) {
      app.graphql2.SportEventFragmentAdapter.write(writer, customScalarAdapters, value.sportEventFragment);
    }
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String typename = null;
    app.graphql2.MovieFragment movieFragment = null;
    app.graphql2.EpisodeFragment episodeFragment = null;
    app.graphql2.SportEventFragment sportEventFragment = null;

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

    // Without __typename no branch can be chosen, so the whole read fails rather than returning an
    // empty item.
    if (typename == null) {
      throw new IllegalStateException("__typename was not found".toString());
    }
    ExecutionContext executionContext = customScalarAdapters.executionContext;

    // rewind is needed before every branch read, because the typename loop and any earlier branch
    // have already moved the reader past the fields.
    if (ResultKt.typeMatches(ResultKt.typeCondition("Movie"), executionContext.getTypes(), typename, executionContext)) {
      reader.rewind();
      movieFragment = app.graphql2.MovieFragmentAdapter.read(reader, customScalarAdapters);
    }

    if (ResultKt.typeMatches(ResultKt.typeCondition("Episode"), executionContext.getTypes(), typename, executionContext)) {
      reader.rewind();
      episodeFragment = app.graphql2.EpisodeFragmentAdapter.read(reader, customScalarAdapters);
    }

    if (ResultKt.typeMatches(ResultKt.typeCondition("SportEvent"), executionContext.getTypes(), typename, executionContext)) {
      reader.rewind();
      sportEventFragment = app.graphql2.SportEventFragmentAdapter.read(reader, customScalarAdapters);
    }
    // Branches whose type condition did not match stay null.
    return new app.graphql.MediaItem3(typename, movieFragment, episodeFragment, sportEventFragment);
  }
}
