/*
 * Converts a search result, held in MediaItem3, whose __typename picks among Movie, Episode and
 * SportEvent fragments whose adapters live in app.graphql2. Reading finds __typename first, then
 * for each matching type rewinds to the start of the object and hands it to that fragment's static
 * read. Writing emits __typename and then the fields of each non-null fragment into the same
 * object.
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

public final class SearchResultItemAdapter implements Adapter {
  public static final SearchResultItemAdapter INSTANCE = new SearchResultItemAdapter();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.MediaItem3 value = (app.graphql.MediaItem3) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);

    // Fragment writers add their fields to the current object; a result with no fragment set
    // writes only __typename.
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
    
    // This pass reads only __typename; fragment fields are read later, after rewind.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }

    // Without __typename the type checks have nothing to compare, so reading fails with
    // IllegalStateException.
    if (typename == null) {
      throw new IllegalStateException("__typename was not found".toString());
    }
    // The adapter context from customScalarAdapters supplies the variables that the boolean
    // expressions are evaluated with.
    AdapterContext executionContext = customScalarAdapters.getAdapterContext();

    // For typename "Movie" only this check passes, so movieFragment is filled and the other two
    // fragment fields stay null.
    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Movie"), executionContext.variables(), typename, executionContext, null)) {
      // rewind returns to the object's first field so the fragment reader sees every key,
      // including those the loop above passed over.
      reader.rewind();
      movieFragment = app.graphql2.MovieFragmentAdapter.read(reader, customScalarAdapters);
    }

    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Episode"), executionContext.variables(), typename, executionContext, null)) {
      reader.rewind();
      episodeFragment = app.graphql2.EpisodeFragmentAdapter.read(reader, customScalarAdapters);
    }

    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SportEvent"), executionContext.variables(), typename, executionContext, null)) {
      reader.rewind();
      sportEventFragment = app.graphql2.SportEventFragmentAdapter.read(reader, customScalarAdapters);
    }
    return new app.graphql.MediaItem3(typename, movieFragment, episodeFragment, sportEventFragment);
  }
}
