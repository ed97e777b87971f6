/*
 * Reads an episode's offline data field by field into RawEpisodeOfflineData and writes it back in
 * a fixed order, working inside an object the caller has already opened. fromJson collects each
 * listed field into an untyped local, checks that the ten required ones arrived, then casts them
 * into the constructor. toJson writes all twenty names, nullable ones included, through the same
 * nested adapters. The static readRawEpisodeOffline and writeRawEpisodeOffline give callers
 * positioned after a holder's __typename a direct entry to the shared INSTANCE.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter of the offline data of an episode (the fields of RawEpisodeOfflineData, read inline after the holder's __typename).
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class RawEpisodeOfflineAdapter implements Adapter<RawEpisodeOfflineData> {
    /**
     * The adapter has no instance fields, so one shared instance serves every read and write.
     */
    public static final RawEpisodeOfflineAdapter INSTANCE = new RawEpisodeOfflineAdapter();
    /** The same instance, under the name some callers use. */
    public static final RawEpisodeOfflineAdapter instance = INSTANCE;

    /**
     * Position in this list is the case number in fromJson. Reordering or inserting a name shifts
     * every later case, and the switch must be changed to match.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "description", "downloadAvailable", "duration", "title", "images", "genre", "yearProduction", "ageRating", "provider", "availability", "directors", "actors", "subGenres", "audioLanguages", "seasonNumber", "episodeNumber", "series", "playback", "cdp");

    @Override
    public RawEpisodeOfflineData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Locals start null so that the end-of-object check can tell when a required field never
        // arrived. They are typed Object so each case can hold whatever its adapter returns.
        Object id = null;
        Object description = null;
        Object downloadAvailable = null;
        Object duration = null;
        Object title = null;
        Object images = null;
        Object genre = null;
        Object yearProduction = null;
        Object ageRating = null;
        Object provider = null;
        Object availability = null;
        Object directors = null;
        Object actors = null;
        Object subGenres = null;
        Object audioLanguages = null;
        Object seasonNumber = null;
        Object episodeNumber = null;
        Object series = null;
        Object playback = null;
        Object cdp = null;
        while (true) {
            // selectName skips names outside RESPONSE_NAMES and returns -1 once the object's
            // fields run out, which sends control to default. A repeated name overwrites the
            // earlier value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // NullableStringAdapter turns a JSON null into null, so description may be null or
                // absent without failing the read.
                case 1: description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                case 2: downloadAvailable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters); break;
                // NullableAdapter handles a JSON null itself and hands only a real object to
                // ObjectAdapter, which opens and closes that object around EpisodeDurationAdapter.
                case 3: duration = new NullableAdapter(new ObjectAdapter(EpisodeDurationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                case 4: title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 5: images = new ObjectAdapter(EpisodeImagesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                case 6: genre = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                case 7: yearProduction = new NullableAdapter(new ObjectAdapter(EpisodeYearProductionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                case 8: ageRating = new NullableAdapter(new ObjectAdapter(EpisodeAgeRatingAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                case 9: provider = new NullableAdapter(new ObjectAdapter(EpisodeProviderAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                case 10: availability = new ObjectAdapter(EpisodeAvailabilityAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                // This is a nullable list of non-null strings. The list as a whole may be null,
                // but each element goes through the non-nullable StringAdapter.
                case 11: directors = new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters); break;
                case 12: actors = new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters); break;
                case 13: subGenres = new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters); break;
                // audioLanguages is a required list whose elements are objects, each read by
                // AudioLanguageAdapter.
                case 14: audioLanguages = new ListAdapter(new ObjectAdapter(AudioLanguageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                case 15: seasonNumber = new ObjectAdapter(EpisodeProgressAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                case 16: episodeNumber = new ObjectAdapter(EpisodeSeriesInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                case 17: series = new ObjectAdapter(EpisodeSeriesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                // Only this entry passes true to ObjectAdapter, which reads the whole playback
                // object into memory before EpisodePlaybackAdapter parses it. The other nested
                // objects are read straight from the stream.
                case 18: playback = new NullableAdapter(new ObjectAdapter(EpisodePlaybackAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
                case 19: cdp = new ObjectAdapter(TrackListsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                default:
                    // Ten fields are required. The first one still null is named in the exception,
                    // and the later ones are not checked. The nullable fields (description,
                    // duration, genre, yearProduction, ageRating, provider, directors, actors,
                    // subGenres, playback) stay null when absent.
                    if (id == null) throw new IllegalStateException("RawEpisodeOfflineData: id is missing");
                    if (downloadAvailable == null) throw new IllegalStateException("RawEpisodeOfflineData: downloadAvailable is missing");
                    if (title == null) throw new IllegalStateException("RawEpisodeOfflineData: title is missing");
                    if (images == null) throw new IllegalStateException("RawEpisodeOfflineData: images is missing");
                    if (availability == null) throw new IllegalStateException("RawEpisodeOfflineData: availability is missing");
                    if (audioLanguages == null) throw new IllegalStateException("RawEpisodeOfflineData: audioLanguages is missing");
                    if (seasonNumber == null) throw new IllegalStateException("RawEpisodeOfflineData: seasonNumber is missing");
                    if (episodeNumber == null) throw new IllegalStateException("RawEpisodeOfflineData: episodeNumber is missing");
                    if (series == null) throw new IllegalStateException("RawEpisodeOfflineData: series is missing");
                    if (cdp == null) throw new IllegalStateException("RawEpisodeOfflineData: cdp is missing");
                    // The casts follow the constructor's parameter types, so seasonNumber goes in
                    // as EpisodeProgress and episodeNumber as EpisodeSeriesInfo. Only
                    // audioLanguages is copied into a new ArrayList; the other lists are passed as
                    // read.
                    return new RawEpisodeOfflineData((String) id, (String) description, (Boolean) downloadAvailable, (EpisodeMeta2) duration, (String) title, (EpisodeGraph) images, (String) genre, (EpisodeTimeInfo) yearProduction, (SeriesRef) ageRating, (EpisodeLinks) provider, (Availability) availability, (List) directors, (List) actors, (List) subGenres, new java.util.ArrayList((List) audioLanguages), (EpisodeProgress) seasonNumber, (EpisodeSeriesInfo) episodeNumber, (EpisodeRef) series, (EpisodeSeriesRef) playback, (TrackLists) cdp);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RawEpisodeOfflineData value) {
        // Every name is written, nullable ones as JSON null when unset, so a field absent on read
        // comes back as an explicit null. The order follows RESPONSE_NAMES, though fromJson does
        // not depend on field order.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("description");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
        writer.name("downloadAvailable");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.downloadAvailable);
        writer.name("duration");
        new NullableAdapter(new ObjectAdapter(EpisodeDurationAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.duration);
        writer.name("title");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
        writer.name("images");
        new ObjectAdapter(EpisodeImagesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.images);
        writer.name("genre");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.genre);
        writer.name("yearProduction");
        new NullableAdapter(new ObjectAdapter(EpisodeYearProductionAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.yearProduction);
        writer.name("ageRating");
        new NullableAdapter(new ObjectAdapter(EpisodeAgeRatingAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.ageRating);
        writer.name("provider");
        new NullableAdapter(new ObjectAdapter(EpisodeProviderAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.provider);
        writer.name("availability");
        new ObjectAdapter(EpisodeAvailabilityAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.availability);
        writer.name("directors");
        // This is the same nullable-list adapter as on read, so a null list is written as null and
        // a present one as an array of strings.
        new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.directors);
        writer.name("actors");
        new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.actors);
        writer.name("subGenres");
        new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.subGenres);
        writer.name("audioLanguages");
        // audioLanguages is required on read, so it goes through ListAdapter directly rather than
        // through NullableAdapter.
        new ListAdapter(new ObjectAdapter(AudioLanguageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.audioLanguages);
        writer.name("seasonNumber");
        new ObjectAdapter(EpisodeProgressAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.seasonNumber);
        writer.name("episodeNumber");
        new ObjectAdapter(EpisodeSeriesInfoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.episodeNumber);
        writer.name("series");
        new ObjectAdapter(EpisodeSeriesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.series);
        writer.name("playback");
        // The same buffered ObjectAdapter as on read keeps both directions symmetric.
        new NullableAdapter(new ObjectAdapter(EpisodePlaybackAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.playback);
        writer.name("cdp");
        new ObjectAdapter(TrackListsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.cdp);
    }

    /** Reads the episode fields from the current object (TypenameWithMetaAdapter's fragment read). */
    public static RawEpisodeOfflineData readRawEpisodeOffline(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Delegates to INSTANCE.fromJson without opening an object, so the reader must already be
        // inside the episode object, past the holder's __typename.
        return INSTANCE.fromJson(reader, customScalarAdapters);
    }

    /** Writes the episode fields into the current object, after the holder's __typename. */
    public static void writeRawEpisodeOffline(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RawEpisodeOfflineData value) {
        // Writes names and values only; beginObject, endObject and the __typename written before
        // this belong to the caller.
        INSTANCE.toJson(writer, customScalarAdapters, value);
    }
}
