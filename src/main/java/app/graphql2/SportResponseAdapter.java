/*
 * Decodes and encodes one sport event offline-data object inside a JSON object that the caller has
 * already opened. read collects each known name into a local variable, checks the required ones
 * and builds a SportResponse. write emits all thirteen names back in RESPONSE_NAMES order. Neither
 * method begins or ends the object, so the caller must open it before the call and close it
 * afterwards. Nested objects go through shared adapter instances, wrapped per call in an
 * ObjectAdapter and, for nullable fields, a NullableAdapter.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Static read/write pair for the sport event offline-data fragment ({@link SportResponse}), read inline in the object
 * app.graphql.adapter.PlaybackStatusAdapter has rewound. Its fields are the movie offline-data fields a sport event
 * has (no directors, actors, sub-genres, audio languages or ratings), read with the same adapters as
 * {@link MovieDataJson}. Required: id, downloadAvailable, title, images, availability and cdp.
 */
public final class SportResponseAdapter {
    /** Order matters: each case in read is an index into this list. */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "id", "description", "downloadAvailable", "duration", "title", "images", "genre",
            "yearProduction", "ageRating", "provider", "availability", "playback", "cdp"});

    /**
     * No instances: both methods are static.
     */
    private SportResponseAdapter() {
    }

    /**
     * Names may arrive in any order, and a name repeated in the JSON overwrites the earlier value
     * because each case simply assigns. Every local starts as null so that require can spot a
     * missing required field.
     */
    public static SportResponse read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String id = null;
        String description = null;
        // Boxed so that a missing downloadAvailable stays null instead of defaulting to false.
        Boolean downloadAvailable = null;
        MovieMetaInfo duration = null;
        String title = null;
        MovieGraph images = null;
        String genre = null;
        MovieTimeInfo yearProduction = null;
        MovieSeriesRef ageRating = null;
        MovieLinks provider = null;
        Availability3 availability = null;
        MovieGraphRef playback = null;
        MovieTracks cdp = null;
        while (true) {
            // selectName gives the index in RESPONSE_NAMES of the next name. Apollo's readers skip
            // the values of names outside the list and return -1 once the object has no more
            // names. Each matched case stores its value and continues the loop.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    downloadAvailable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    // NullableAdapter returns null for a JSON null and otherwise passes the object
                    // to ObjectAdapter, which opens it, reads it with DurationAdapter and closes
                    // it. The false flag reads it in place.
                    duration = (MovieMetaInfo) new NullableAdapter(new ObjectAdapter(DurationAdapter.instance, false)).fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    // images, availability and cdp have no NullableAdapter, so a JSON null here
                    // reaches ObjectAdapter, which expects an object.
                    images = (MovieGraph) new ObjectAdapter(ImageAdapter.instance, false).fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    genre = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    yearProduction = (MovieTimeInfo) new NullableAdapter(new ObjectAdapter(YearProductionAdapter.instance, false)).fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    ageRating = (MovieSeriesRef) new NullableAdapter(new ObjectAdapter(AgeRatingAdapter.instance, false)).fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    provider = (MovieLinks) new NullableAdapter(new ObjectAdapter(ProviderAdapter.instance, false)).fromJson(reader, customScalarAdapters);
                    continue;
                case 10:
                    availability = (Availability3) new ObjectAdapter(AvailabilityAdapter.instance, false).fromJson(reader, customScalarAdapters);
                    continue;
                case 11:
                    // true makes ObjectAdapter buffer the playback object before
                    // PlaybackInfoAdapter2 reads it. It is the only field read this way, and write
                    // uses the same flag.
                    playback = (MovieGraphRef) new NullableAdapter(new ObjectAdapter(PlaybackInfoAdapter2.instance, true)).fromJson(reader, customScalarAdapters);
                    continue;
                case 12:
                    cdp = (MovieTracks) new ObjectAdapter(CdpAdapter.instance, false).fromJson(reader, customScalarAdapters);
                    continue;
            }
            // Reached only when selectName returns an index outside 0 to 12, which ends the field
            // loop.
            break;
        }
        // The checks run after the whole object is consumed, in this order, so the first missing
        // field names the exception. For example, JSON lacking both id and title reports id.
        require(id, "id");
        require(downloadAvailable, "downloadAvailable");
        require(title, "title");
        require(images, "images");
        require(availability, "availability");
        require(cdp, "cdp");
        return new SportResponse(id, description, downloadAvailable, duration, title, images, genre, yearProduction,
                ageRating, provider, availability, playback, cdp);
    }

    /**
     * Writes every field, with nullable ones as JSON null rather than leaving the name out. It
     * uses the same order and the same adapters as read.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SportResponse value) {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("description");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
        writer.name("downloadAvailable");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.downloadAvailable);
        writer.name("duration");
        new NullableAdapter(new ObjectAdapter(DurationAdapter.instance, false)).toJson(writer, customScalarAdapters, value.duration);
        writer.name("title");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title);
        writer.name("images");
        new ObjectAdapter(ImageAdapter.instance, false).toJson(writer, customScalarAdapters, value.images);
        writer.name("genre");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.genre);
        writer.name("yearProduction");
        new NullableAdapter(new ObjectAdapter(YearProductionAdapter.instance, false)).toJson(writer, customScalarAdapters, value.yearProduction);
        writer.name("ageRating");
        new NullableAdapter(new ObjectAdapter(AgeRatingAdapter.instance, false)).toJson(writer, customScalarAdapters, value.ageRating);
        writer.name("provider");
        new NullableAdapter(new ObjectAdapter(ProviderAdapter.instance, false)).toJson(writer, customScalarAdapters, value.provider);
        writer.name("availability");
        new ObjectAdapter(AvailabilityAdapter.instance, false).toJson(writer, customScalarAdapters, value.availability);
        writer.name("playback");
        new NullableAdapter(new ObjectAdapter(PlaybackInfoAdapter2.instance, true)).toJson(writer, customScalarAdapters, value.playback);
        writer.name("cdp");
        new ObjectAdapter(CdpAdapter.instance, false).toJson(writer, customScalarAdapters, value.cdp);
    }

    /**
     * Shared null check for the required fields; the message carries the JSON field name.
     */
    private static void require(Object value, String name) {
        if (value == null) {
            throw new IllegalStateException("SportEvent offline data: " + name + " was not found");
        }
    }
}
