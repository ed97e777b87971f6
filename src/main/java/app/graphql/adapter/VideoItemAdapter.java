/*
 * Maps a playable download item whose shape depends on __typename to Media, which holds movie,
 * episode and sport-event download-playback parts next to the typename. fromJson reads the
 * typename, then checks it against the Movie, Episode and SportEvent type sets in that order,
 * rewinding before each matching fragment adapter. MediaWrapperAdapter provides the rewindable
 * reader through a buffered ObjectAdapter. toJson writes the typename and then each non-null part
 * in the same order.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import conditions.TypeConditions;
import fragment.EpisodeDownloadPlayback;
import fragment.EpisodeDownloadPlaybackAdapter;
import fragment.MovieDownloadPlayback;
import fragment.MovieDownloadPlaybackAdapter;
import app.graphql2.PlaybackWrapper;
import app.graphql2.PlaybackWrapperData;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.Media;
import com.apollographql.apollo3.api.AdapterContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideoItemAdapter implements Adapter {
    public static final VideoItemAdapter INSTANCE = new VideoItemAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Media media = (Media) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(media, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, media.typename);
        // Each part is optional, and only the non-null ones are written, so a Media with no part
        // set serialises as just its typename.
        MovieDownloadPlayback movieDownloadPlayback = media.movieDownloadPlayback;
        if (movieDownloadPlayback != null) {
            MovieDownloadPlaybackAdapter.write(jsonResponseWriter, customScalarAdapters, movieDownloadPlayback);
        }
        EpisodeDownloadPlayback episodeDownloadPlayback = media.episodeDownloadPlayback;
        if (episodeDownloadPlayback != null) {
            EpisodeDownloadPlaybackAdapter.write(jsonResponseWriter, customScalarAdapters, episodeDownloadPlayback);
        }
        PlaybackWrapperData playbackWrapperData = media.sportEventDownloadPlayback;
        if (playbackWrapperData != null) {
            PlaybackWrapper.write(jsonResponseWriter, customScalarAdapters, playbackWrapperData);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Every __typename entry replaces str; the loop stops once selectName reports anything
        // other than index 0.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // All three type checks depend on the typename, so its absence is an error.
        if (str == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        BooleanExpression typeSetOf = TypeConditions.typeSetOf("Movie");
        AdapterContext typeResolver = customScalarAdapters.getAdapterContext();
        MovieDownloadPlayback movieDownloadPlayback = null;
        // The branches do not exclude each other: each type set the typename satisfies gets its
        // part parsed, and the other parts stay null.
        if (TypeConditions.evaluate(typeSetOf, typeResolver.variables(), str, typeResolver)) {
            // Goes back to the start of the object so the fragment adapter also sees __typename
            // and any fields already passed; the rewind is repeated in each branch because an
            // earlier read has moved the reader on.
            jsonReader.rewind();
            movieDownloadPlayback = MovieDownloadPlaybackAdapter.parse(jsonReader, customScalarAdapters);
        }
        EpisodeDownloadPlayback episodeDownloadPlayback = null;
        if (TypeConditions.evaluate(TypeConditions.typeSetOf("Episode"), typeResolver.variables(), str, typeResolver)) {
            jsonReader.rewind();
            episodeDownloadPlayback = EpisodeDownloadPlaybackAdapter.parse(jsonReader, customScalarAdapters);
        }
        PlaybackWrapperData playbackWrapperData = null;
        if (TypeConditions.evaluate(TypeConditions.typeSetOf("SportEvent"), typeResolver.variables(), str, typeResolver)) {
            jsonReader.rewind();
            // SportEvent items are parsed by PlaybackWrapper into PlaybackWrapperData, which
            // toJson writes back through PlaybackWrapper.write.
            playbackWrapperData = PlaybackWrapper.parse(jsonReader, customScalarAdapters);
        }
        return new Media(str, movieDownloadPlayback, episodeDownloadPlayback, playbackWrapperData);
    }
}
