/*
 * Maps a content item whose JSON shape depends on __typename to ContentItem, which holds episode,
 * movie and sport-event offline-availability parts next to the typename. fromJson reads the
 * typename, then tests it against the Episode, Movie and SportEvent type sets in that order.
 * Before each matching fragment adapter it rewinds the reader, so each adapter sees the full
 * object. MediasAdapter supplies the rewindable reader by wrapping INSTANCE in a buffered
 * ObjectAdapter, and toJson writes the typename followed by every non-null part.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import conditions.TypeConditions;
import app.graphql2.EpisodeOfflineAvailability;
import app.graphql2.DownloadStatusAdapter;
import app.graphql2.MovieOfflineAvailabilityData;
import fragment.MovieOfflineAvailabilityDataAdapter;
import fragment.SportEventOfflineAvailabilityData;
import fragment.SportEventOfflineAvailabilityDataAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.ContentItem;
import com.apollographql.apollo3.api.AdapterContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContentItemAdapter2 implements Adapter {
    public static final ContentItemAdapter2 INSTANCE = new ContentItemAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ContentItem contentItem = (ContentItem) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(contentItem, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, contentItem.typename);
        // Parts are written in episode, movie, sport-event order, and only the non-null ones are
        // emitted, so an item with all three null becomes an object holding only __typename.
        EpisodeOfflineAvailability episodeOfflineAvailability = contentItem.episode;
        if (episodeOfflineAvailability != null) {
            DownloadStatusAdapter.toJson(jsonResponseWriter, customScalarAdapters, episodeOfflineAvailability);
        }
        MovieOfflineAvailabilityData movieOfflineAvailabilityData = contentItem.movie;
        if (movieOfflineAvailabilityData != null) {
            MovieOfflineAvailabilityDataAdapter.write(jsonResponseWriter, customScalarAdapters, movieOfflineAvailabilityData);
        }
        SportEventOfflineAvailabilityData sportEventOfflineAvailabilityData = contentItem.sportEvent;
        if (sportEventOfflineAvailabilityData != null) {
            SportEventOfflineAvailabilityDataAdapter.write(jsonResponseWriter, customScalarAdapters, sportEventOfflineAvailabilityData);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // RESPONSE_NAMES has only index 0, so the loop runs once per __typename entry and keeps
        // the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // All three branches below need the typename, so its absence aborts the parse.
        if (str == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        BooleanExpression typeSetOf = TypeConditions.typeSetOf("Episode");
        AdapterContext typeResolver = customScalarAdapters.getAdapterContext();
        EpisodeOfflineAvailability episodeOfflineAvailability = null;
        // Each branch is evaluated on its own; for example, if a typename of Movie satisfies only
        // the Movie type set, movie is filled while episode and sportEvent stay null.
        if (TypeConditions.evaluate(typeSetOf, typeResolver.variables(), str, typeResolver)) {
            // The rewind is repeated in every taken branch because the typename loop, or an
            // earlier fragment adapter, has moved the reader past the object's start.
            jsonReader.rewind();
            episodeOfflineAvailability = DownloadStatusAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        MovieOfflineAvailabilityData movieOfflineAvailabilityData = null;
        if (TypeConditions.evaluate(TypeConditions.typeSetOf("Movie"), typeResolver.variables(), str, typeResolver)) {
            jsonReader.rewind();
            movieOfflineAvailabilityData = MovieOfflineAvailabilityDataAdapter.parse(jsonReader, customScalarAdapters);
        }
        SportEventOfflineAvailabilityData sportEventOfflineAvailabilityData = null;
        if (TypeConditions.evaluate(TypeConditions.typeSetOf("SportEvent"), typeResolver.variables(), str, typeResolver)) {
            jsonReader.rewind();
            sportEventOfflineAvailabilityData = SportEventOfflineAvailabilityDataAdapter.parse(jsonReader, customScalarAdapters);
        }
        return new ContentItem(str, episodeOfflineAvailability, movieOfflineAvailabilityData, sportEventOfflineAvailabilityData);
    }
}
