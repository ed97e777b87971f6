/*
 * Turns the episode's JSON object into a tree of Episode types and back, with one stateless nested
 * adapter per object type. EpisodeAdapter drives the read: each value goes to a scalar adapter, to
 * ObjectAdapter for a nested object, to ListAdapter for an array, or first through NullableAdapter
 * where JSON null is allowed. The nested adapters repeat that pattern down to leaf strings and
 * numbers, and some leaves come from MovieDetailsItemAdapter and PlayBuyAdapter. Writing walks the
 * same tree with the same adapter chains, emitting every field in list order.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Response adapters of the episode object ({@link Episode}) in the form Apollo generates: fields are matched by name
 * (unknown ones skipped), a missing non-null field fails the parse, toJson writes the fields back under the same
 * names. readEpisode/writeEpisode handle the episode's fields inside an object the caller has opened (the
 * query's holder reads __typename from the same object first).
 */
public final class EpisodeValueAdapter {
    /**
     * Refers to the very same list object as EpisodeAdapter.RESPONSE_NAMES, so the two names can
     * never disagree.
     */
    public static final List<String> RESPONSE_NAMES = EpisodeAdapter.RESPONSE_NAMES;

    /**
     * The private constructor means the class is never instantiated; it only groups the static
     * helpers and nested adapters.
     */
    private EpisodeValueAdapter() {
    }

    /**
     * Delegates to the shared EpisodeAdapter instance. The reader must already be inside the
     * episode object, since no beginObject is called here, and the caller ends the object
     * afterwards.
     */
    public static Episode readEpisode(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return EpisodeAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    }

    /**
     * Writes only names and values through EpisodeAdapter. The caller must have begun the
     * enclosing object and must end it after this returns.
     */
    public static void writeEpisode(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Episode value) {
        EpisodeAdapter.INSTANCE.toJson(writer, customScalarAdapters, value);
    }

    /**
     * Top-level adapter for the twenty-six episode fields. Every case assigns its field and
     * continues the loop. The loop ends only when selectName returns a value that matches no case:
     * the default branch breaks out of the switch, and the break after the switch leaves the while
     * loop.
     */
    public static final class EpisodeAdapter implements Adapter<app.graphql2.Episode> {
        public static final EpisodeAdapter INSTANCE = new EpisodeAdapter();
        /**
         * A name's position is its case label in fromJson; for example, "content" at index 5 is
         * read by Content2Adapter and "playback" at 25 by PlaybackAdapter. Inserting a name
         * anywhere but the end shifts every later case, so the list and the switch must change
         * together.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "shortTitle", "summary", "sourceUrl", "content", "info", "licensing", "metadata", "display", "categories", "number", "tagNames", "header", "description", "credits", "sections", "series", "subtitle", "offers", "tagline", "timing", "counter", "actors", "imageSets", "playback");

        @Override
        public app.graphql2.Episode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            // Every local starts null. After the loop, null means the key never appeared or, for
            // the nullable ones, was JSON null; the required fields are then checked below the
            // loop.
            String id = null;
            String name = null;
            String shortTitle = null;
            String summary = null;
            String sourceUrl = null;
            app.graphql2.Episode.Content2 content = null;
            app.graphql2.Episode.Info info = null;
            app.graphql2.Episode.Licensing licensing = null;
            app.graphql2.Episode.Metadata metadata = null;
            app.graphql2.Episode.Display display = null;
            List<String> categories = null;
            app.graphql2.Episode.NumberValue number = null;
            List<String> tagNames = null;
            app.graphql2.Episode.Header header = null;
            app.graphql2.Episode.Text description = null;
            List<String> credits = null;
            List<String> sections = null;
            app.graphql2.Episode.SeriesRef series = null;
            app.graphql2.Episode.Text subtitle = null;
            List<app.graphql2.Episode.Offer> offers = null;
            app.graphql2.Episode.Tagline tagline = null;
            app.graphql2.Episode.Counter timing = null;
            app.graphql2.Episode.Counter counter = null;
            List<app.graphql2.Episode.Actor> actors = null;
            app.graphql2.Episode.ImageSets imageSets = null;
            app.graphql2.Episode.Playback playback = null;
            while (true) {
                // selectName consumes the next key and returns its index; per the class notes,
                // unknown keys are skipped. A repeated key simply runs its case again and
                // overwrites the earlier value.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        // continue restarts the while loop for the next key instead of falling
                        // through to the break after the switch.
                        continue;
                    case 1:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        shortTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 3:
                        summary = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 4:
                        sourceUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 5:
                        // content, info, metadata and display are read without NullableAdapter, so
                        // ObjectAdapter begins each nested object directly, with no null check in
                        // front. Compare licensing just below. The false argument turns off
                        // buffering, so values stream straight from the reader.
                        content = new ObjectAdapter<>(Content2Adapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    case 6:
                        info = new ObjectAdapter<>(InfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    case 7:
                        licensing = new NullableAdapter<>(new ObjectAdapter<>(LicensingAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 8:
                        metadata = new ObjectAdapter<>(MetadataAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    case 9:
                        display = new ObjectAdapter<>(DisplayAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    case 10:
                        // A nullable list of non-null strings: the whole array may be JSON null,
                        // but each element goes through StringAdapter. tagNames, credits and
                        // sections use the same chain.
                        categories = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 11:
                        // number is an object that wraps an int, not a bare int. It may be null as
                        // a whole, but NumberValueAdapter requires the inner value whenever the
                        // object is present.
                        number = new NullableAdapter<>(new ObjectAdapter<>(NumberValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 12:
                        tagNames = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 13:
                        header = new NullableAdapter<>(new ObjectAdapter<>(HeaderAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 14:
                        // description and subtitle share TextAdapter, so both become Episode.Text
                        // objects carrying one nullable text string.
                        description = new NullableAdapter<>(new ObjectAdapter<>(TextAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 15:
                        credits = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 16:
                        sections = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 17:
                        // Optional series object: JSON null and an absent key both leave series
                        // null, and the required-field checks below do not include it.
                        series = new NullableAdapter<>(new ObjectAdapter<>(SeriesRefAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 18:
                        subtitle = new NullableAdapter<>(new ObjectAdapter<>(TextAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 19:
                        // Nullable list of Offer objects. Each element is opened by ObjectAdapter
                        // and parsed by OfferAdapter, so one bad element fails the whole episode.
                        offers = (List<app.graphql2.Episode.Offer>) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(OfferAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        continue;
                    case 20:
                        tagline = new NullableAdapter<>(new ObjectAdapter<>(TaglineAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 21:
                        // The timing object is required here, but CounterAdapter requires none of
                        // its inner fields, so an empty object {} passes. counter on the next case
                        // behaves the same way.
                        timing = new ObjectAdapter<>(CounterAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    case 22:
                        counter = new ObjectAdapter<>(CounterAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    case 23:
                        // actors is a required list with no NullableAdapter around it. An empty
                        // array still passes the missing check below, because only null fails it.
                        actors = (List<app.graphql2.Episode.Actor>) new ListAdapter<>(new ObjectAdapter<>(ActorAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 24:
                        // The inner imageSet is parsed by the ImageSet adapter nested in
                        // MovieDetailsItemAdapter, through ImageSetsAdapter in this class.
                        imageSets = new ObjectAdapter<>(ImageSetsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    case 25:
                        playback = new NullableAdapter<>(new ObjectAdapter<>(PlaybackAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    // Reached once selectName finds no further known key, which ends the object
                    // for this adapter.
                    default:
                        break;
                }
                break;
            }
            // These nine checks cover exactly the fields read with non-nullable adapters, and a
            // missing one fails the parse under its name. They run in field order, so with both id
            // and content absent, id is the one reported.
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(content, "content");
            Assertions.checkFieldNotMissing(info, "info");
            Assertions.checkFieldNotMissing(metadata, "metadata");
            Assertions.checkFieldNotMissing(display, "display");
            Assertions.checkFieldNotMissing(timing, "timing");
            Assertions.checkFieldNotMissing(counter, "counter");
            Assertions.checkFieldNotMissing(actors, "actors");
            Assertions.checkFieldNotMissing(imageSets, "imageSets");
            // The constructor is positional and its arguments follow RESPONSE_NAMES order, so any
            // change to that order must be mirrored here.
            return new app.graphql2.Episode(id, name, shortTitle, summary, sourceUrl, content, info, licensing, metadata, display, categories, number, tagNames, header, description, credits, sections, series, subtitle, offers, tagline, timing, counter, actors, imageSets, playback);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode value) {
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
            writer.name("shortTitle");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle);
            writer.name("summary");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary);
            writer.name("sourceUrl");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceUrl);
            writer.name("content");
            // ObjectAdapter surrounds Content2Adapter's field output with beginObject and
            // endObject, which produces the nested braces.
            new ObjectAdapter<>(Content2Adapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.content);
            writer.name("info");
            new ObjectAdapter<>(InfoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.info);
            writer.name("licensing");
            new NullableAdapter<>(new ObjectAdapter<>(LicensingAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.licensing);
            writer.name("metadata");
            new ObjectAdapter<>(MetadataAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.metadata);
            writer.name("display");
            new ObjectAdapter<>(DisplayAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.display);
            writer.name("categories");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.categories);
            writer.name("number");
            new NullableAdapter<>(new ObjectAdapter<>(NumberValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.number);
            writer.name("tagNames");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.tagNames);
            writer.name("header");
            new NullableAdapter<>(new ObjectAdapter<>(HeaderAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.header);
            writer.name("description");
            new NullableAdapter<>(new ObjectAdapter<>(TextAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.description);
            writer.name("credits");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.credits);
            writer.name("sections");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.sections);
            writer.name("series");
            new NullableAdapter<>(new ObjectAdapter<>(SeriesRefAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.series);
            writer.name("subtitle");
            new NullableAdapter<>(new ObjectAdapter<>(TextAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.subtitle);
            writer.name("offers");
            // NullableAdapter writes null for a null offers list. Otherwise ListAdapter writes the
            // array, and each element goes through ObjectAdapter and OfferAdapter.
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(OfferAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.offers);
            writer.name("tagline");
            new NullableAdapter<>(new ObjectAdapter<>(TaglineAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.tagline);
            writer.name("timing");
            new ObjectAdapter<>(CounterAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.timing);
            writer.name("counter");
            new ObjectAdapter<>(CounterAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.counter);
            writer.name("actors");
            // No null wrapper here, matching the required read. The same holds for content, info,
            // metadata, display, timing, counter and imageSets.
            new ListAdapter<>(new ObjectAdapter<>(ActorAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.actors);
            writer.name("imageSets");
            new ObjectAdapter<>(ImageSetsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.imageSets);
            writer.name("playback");
            new NullableAdapter<>(new ObjectAdapter<>(PlaybackAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.playback);
        }
    }

    /**
     * Adapter for the episode's content object, which holds two optional sub-objects, timestamp
     * and airing. Nothing is checked after the loop, so an empty object {} yields Content2(null,
     * null), while a present timestamp or airing must still satisfy its own adapter's required
     * field.
     */
    public static final class Content2Adapter implements Adapter<app.graphql2.Episode.Content2> {
        public static final Content2Adapter INSTANCE = new Content2Adapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("timestamp", "airing");

        @Override
        public app.graphql2.Episode.Content2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Episode.Timestamp timestamp = null;
            app.graphql2.Episode.Airing airing = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // NullableAdapter lets "timestamp": null through as null. A present object
                        // must still contain its value, which TimestampAdapter enforces.
                        timestamp = new NullableAdapter<>(new ObjectAdapter<>(TimestampAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        airing = new NullableAdapter<>(new ObjectAdapter<>(AiringAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Both fields are optional, so the constructor always runs with whatever was read.
            return new app.graphql2.Episode.Content2(timestamp, airing);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Content2 value) {
            // Both keys are always written, each as JSON null when its field is null.
            writer.name("timestamp");
            new NullableAdapter<>(new ObjectAdapter<>(TimestampAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.timestamp);
            writer.name("airing");
            new NullableAdapter<>(new ObjectAdapter<>(AiringAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.airing);
        }
    }

    /**
     * Reads an object holding one required long, value. LongAdapter keeps the 64-bit range; for
     * example, 3000000000 exceeds Integer.MAX_VALUE (2147483647) but still fits here.
     */
    public static final class TimestampAdapter implements Adapter<app.graphql2.Episode.Timestamp> {
        public static final TimestampAdapter INSTANCE = new TimestampAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.Episode.Timestamp fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Long value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // value is the only field and it is required, so any object without it, including {},
            // fails here.
            Assertions.checkFieldNotMissing(value, "value");
            return new app.graphql2.Episode.Timestamp(value);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Timestamp value) {
            writer.name("value");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Reads an object with an optional text string and a required millis long. Only millis is
     * checked, so {"millis": 5} gives Airing(null, 5), while {"text": "t"} alone fails.
     */
    public static final class AiringAdapter implements Adapter<app.graphql2.Episode.Airing> {
        public static final AiringAdapter INSTANCE = new AiringAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text", "millis");

        @Override
        public app.graphql2.Episode.Airing fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            Long millis = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        // LongAdapter, not the nullable variant, because millis is required and
                        // read as a 64-bit number.
                        millis = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            Assertions.checkFieldNotMissing(millis, "millis");
            return new app.graphql2.Episode.Airing(text, millis);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Airing value) {
            // Writing order mirrors RESPONSE_NAMES. Readers match by name, so the order matters
            // only for how the output looks.
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
            writer.name("millis");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.millis);
        }
    }

    /**
     * Adapter for the required info object: two optional strings, a required boolean subtitled, a
     * required headline object, an optional quality object and a required genres object. Each
     * nested object has its own adapter further down, and their required fields apply only when
     * the object is present.
     */
    public static final class InfoAdapter implements Adapter<app.graphql2.Episode.Info> {
        public static final InfoAdapter INSTANCE = new InfoAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("title", "description", "subtitled", "headline", "quality", "genres");

        @Override
        public app.graphql2.Episode.Info fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String title = null;
            String description = null;
            Boolean subtitled = null;
            app.graphql2.Episode.Headline headline = null;
            app.graphql2.Episode.Quality quality = null;
            app.graphql2.Episode.Genres genres = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        // BooleanAdapter is the non-null variant because subtitled is required.
                        // Licensing.available, by contrast, uses NullableBooleanAdapter.
                        subtitled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 3:
                        headline = new ObjectAdapter<>(HeadlineAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    case 4:
                        quality = new NullableAdapter<>(new ObjectAdapter<>(QualityAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 5:
                        genres = new ObjectAdapter<>(GenresAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // The three required fields are checked in this order, so a payload lacking both
            // subtitled and genres reports subtitled.
            Assertions.checkFieldNotMissing(subtitled, "subtitled");
            Assertions.checkFieldNotMissing(headline, "headline");
            Assertions.checkFieldNotMissing(genres, "genres");
            return new app.graphql2.Episode.Info(title, description, subtitled, headline, quality, genres);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Info value) {
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
            writer.name("description");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
            writer.name("subtitled");
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.subtitled);
            writer.name("headline");
            // headline and genres are written through a bare ObjectAdapter to match their required
            // read, while quality keeps its NullableAdapter.
            new ObjectAdapter<>(HeadlineAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.headline);
            writer.name("quality");
            new NullableAdapter<>(new ObjectAdapter<>(QualityAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.quality);
            writer.name("genres");
            new ObjectAdapter<>(GenresAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.genres);
        }
    }

    /**
     * Wraps one optional nested object, name, read by NameValueAdapter. A headline object may
     * therefore be present with a null name: InfoAdapter requires the headline, but nothing
     * requires its contents.
     */
    public static final class HeadlineAdapter implements Adapter<app.graphql2.Episode.Headline> {
        public static final HeadlineAdapter INSTANCE = new HeadlineAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name");

        @Override
        public app.graphql2.Episode.Headline fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Episode.NameValue name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = new NullableAdapter<>(new ObjectAdapter<>(NameValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // No checks here, so {} becomes Headline(null).
            return new app.graphql2.Episode.Headline(name);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Headline value) {
            writer.name("name");
            new NullableAdapter<>(new ObjectAdapter<>(NameValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * Innermost level of the headline chain: an object holding one optional string, value.
     */
    public static final class NameValueAdapter implements Adapter<app.graphql2.Episode.NameValue> {
        public static final NameValueAdapter INSTANCE = new NameValueAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.Episode.NameValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Returned even when value stayed null, so {"value": null} and {} give the same
            // NameValue.
            return new app.graphql2.Episode.NameValue(value);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.NameValue value) {
            writer.name("value");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Adapter for the optional quality object, which holds one optional flag object.
     */
    public static final class QualityAdapter implements Adapter<app.graphql2.Episode.Quality> {
        public static final QualityAdapter INSTANCE = new QualityAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("flag");

        @Override
        public app.graphql2.Episode.Quality fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Episode.QualityFlag flag = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // Two levels of null are possible: quality itself, handled in InfoAdapter,
                        // and flag here. A present flag must still carry its enabled boolean.
                        flag = new NullableAdapter<>(new ObjectAdapter<>(QualityFlagAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            return new app.graphql2.Episode.Quality(flag);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Quality value) {
            writer.name("flag");
            new NullableAdapter<>(new ObjectAdapter<>(QualityFlagAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.flag);
        }
    }

    /**
     * Reads a required boolean, enabled, plus an optional progress object whose inner int value
     * IntValueAdapter requires.
     */
    public static final class QualityFlagAdapter implements Adapter<app.graphql2.Episode.QualityFlag> {
        public static final QualityFlagAdapter INSTANCE = new QualityFlagAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("enabled", "progress");

        @Override
        public app.graphql2.Episode.QualityFlag fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Boolean enabled = null;
            app.graphql2.Episode.IntValue progress = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        enabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        progress = new NullableAdapter<>(new ObjectAdapter<>(IntValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // enabled is the only checked field, so progress may be absent or null.
            Assertions.checkFieldNotMissing(enabled, "enabled");
            return new app.graphql2.Episode.QualityFlag(enabled, progress);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.QualityFlag value) {
            writer.name("enabled");
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled);
            writer.name("progress");
            // progress goes through NullableAdapter, so a null progress is written as JSON null
            // rather than as an empty object.
            new NullableAdapter<>(new ObjectAdapter<>(IntValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.progress);
        }
    }

    /**
     * Reads an object with a single required int, value. NumberValueAdapter below has the same
     * shape but builds a different type, so the two cannot be swapped.
     */
    public static final class IntValueAdapter implements Adapter<app.graphql2.Episode.IntValue> {
        public static final IntValueAdapter INSTANCE = new IntValueAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.Episode.IntValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Fails on {} because value was never assigned. A present value is always a non-null
            // Integer, since IntAdapter never returns null.
            Assertions.checkFieldNotMissing(value, "value");
            return new app.graphql2.Episode.IntValue(value);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.IntValue value) {
            writer.name("value");
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Adapter for the required genres object: an optional list of GenreEntry objects and an
     * optional extra object.
     */
    public static final class GenresAdapter implements Adapter<app.graphql2.Episode.Genres> {
        public static final GenresAdapter INSTANCE = new GenresAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("names", "extra");

        @Override
        public app.graphql2.Episode.Genres fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            List<app.graphql2.Episode.GenreEntry> names = null;
            app.graphql2.Episode.GenresExtra extra = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // A JSON null list leaves names null, while an empty array gives an empty
                        // list, so the two cases stay distinct.
                        names = (List<app.graphql2.Episode.GenreEntry>) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GenreEntryAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        extra = new NullableAdapter<>(new ObjectAdapter<>(GenresExtraAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Nothing here is required, so genres may be {} even though InfoAdapter insists the
            // genres object itself is present.
            return new app.graphql2.Episode.Genres(names, extra);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Genres value) {
            writer.name("names");
            // Writes the list through the same three layers used to read it: the null check, the
            // array, then an object per element.
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GenreEntryAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.names);
            writer.name("extra");
            new NullableAdapter<>(new ObjectAdapter<>(GenresExtraAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.extra);
        }
    }

    /**
     * Each genre entry holds one optional image, parsed by the ImageRef adapter nested in
     * MovieDetailsItemAdapter, so this type holds that shared ImageRef model.
     */
    public static final class GenreEntryAdapter implements Adapter<app.graphql2.Episode.GenreEntry> {
        public static final GenreEntryAdapter INSTANCE = new GenreEntryAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("image");

        @Override
        public app.graphql2.Episode.GenreEntry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ImageRef image = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        image = new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // An entry with no image still yields a GenreEntry holding null, so the list keeps one
            // item per array element.
            return new app.graphql2.Episode.GenreEntry(image);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.GenreEntry value) {
            writer.name("image");
            new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).toJson(writer, customScalarAdapters, value.image);
        }
    }

    /**
     * Holds one optional attribution object, parsed by AttributionAdapter near the end of this
     * class.
     */
    public static final class GenresExtraAdapter implements Adapter<app.graphql2.Episode.GenresExtra> {
        public static final GenresExtraAdapter INSTANCE = new GenresExtraAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("attribution");

        @Override
        public app.graphql2.Episode.GenresExtra fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Attribution attribution = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        attribution = new NullableAdapter<>(new ObjectAdapter<>(AttributionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Returns GenresExtra(null) both for {} and for "attribution": null.
            return new app.graphql2.Episode.GenresExtra(attribution);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.GenresExtra value) {
            writer.name("attribution");
            new NullableAdapter<>(new ObjectAdapter<>(AttributionAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attribution);
        }
    }

    /**
     * Adapter for the optional licensing object: a nullable boolean, available, plus optional
     * rating and availability objects. All three fields may be absent, so any object, even {},
     * yields a Licensing.
     */
    public static final class LicensingAdapter implements Adapter<app.graphql2.Episode.Licensing> {
        public static final LicensingAdapter INSTANCE = new LicensingAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("available", "rating", "availability");

        @Override
        public app.graphql2.Episode.Licensing fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Boolean available = null;
            app.graphql2.Episode.Rating rating = null;
            app.graphql2.Episode.LicenseWindow availability = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // NullableBooleanAdapter lets available hold three states: true, false or
                        // null. A null is kept as null, not turned into false.
                        available = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        rating = new NullableAdapter<>(new ObjectAdapter<>(RatingAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        // availability is read by LicenseWindowAdapter, whose only field is a Text
                        // object reached through TextAdapter.
                        availability = new NullableAdapter<>(new ObjectAdapter<>(LicenseWindowAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            return new app.graphql2.Episode.Licensing(available, rating, availability);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Licensing value) {
            writer.name("available");
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available);
            writer.name("rating");
            new NullableAdapter<>(new ObjectAdapter<>(RatingAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.rating);
            writer.name("availability");
            new NullableAdapter<>(new ObjectAdapter<>(LicenseWindowAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.availability);
        }
    }

    /**
     * Reads three optional fields: two nullable ints, value and percent, and a nullable label
     * string. Every field uses a nullable adapter, so no check follows the loop.
     */
    public static final class RatingAdapter implements Adapter<app.graphql2.Episode.Rating> {
        public static final RatingAdapter INSTANCE = new RatingAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value", "percent", "label");

        @Override
        public app.graphql2.Episode.Rating fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer value = null;
            Integer percent = null;
            String label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // With NullableIntAdapter, "value": null and a missing key both leave
                        // null, never 0.
                        value = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        percent = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // For example, {"percent": 80} yields Rating(null, 80, null).
            return new app.graphql2.Episode.Rating(value, percent, label);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Rating value) {
            writer.name("value");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.value);
            writer.name("percent");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.percent);
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * Wraps one optional rights object, read with the shared TextAdapter.
     */
    public static final class LicenseWindowAdapter implements Adapter<app.graphql2.Episode.LicenseWindow> {
        public static final LicenseWindowAdapter INSTANCE = new LicenseWindowAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("rights");

        @Override
        public app.graphql2.Episode.LicenseWindow fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Episode.Text rights = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        rights = new NullableAdapter<>(new ObjectAdapter<>(TextAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Returns LicenseWindow(null) when rights is missing or JSON null.
            return new app.graphql2.Episode.LicenseWindow(rights);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.LicenseWindow value) {
            writer.name("rights");
            new NullableAdapter<>(new ObjectAdapter<>(TextAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.rights);
        }
    }

    /**
     * Shared adapter for every Episode.Text field: description, subtitle, the license window's
     * rights and the badge's label. It reads a single optional string, text.
     */
    public static final class TextAdapter implements Adapter<app.graphql2.Episode.Text> {
        public static final TextAdapter INSTANCE = new TextAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.Episode.Text fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // No checks, so {} gives Text(null), which cannot be told apart from {"text": null}.
            return new app.graphql2.Episode.Text(text);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Text value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * Adapter for the required metadata object: an optional id string, an optional legal object
     * and five optional lists of entry objects. All seven fields are nullable, so no check runs
     * after the loop and {} yields a Metadata with every field null.
     */
    public static final class MetadataAdapter implements Adapter<app.graphql2.Episode.Metadata> {
        public static final MetadataAdapter INSTANCE = new MetadataAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "groups", "legal", "contentItems", "recommendations", "similar", "labels");

        @Override
        public app.graphql2.Episode.Metadata fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            List<app.graphql2.Episode.GroupEntry> groups = null;
            app.graphql2.Episode.Legal legal = null;
            List<app.graphql2.Episode.ContentItemEntry> contentItems = null;
            List<app.graphql2.Episode.RecommendationEntry> recommendations = null;
            List<app.graphql2.Episode.SimilarEntry> similar = null;
            List<app.graphql2.Episode.LabelEntry> labels = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        // Each list field follows the same pattern: NullableAdapter for a null
                        // array, ListAdapter for the elements, and ObjectAdapter around the entry
                        // adapter that reads each element's fields.
                        groups = (List<app.graphql2.Episode.GroupEntry>) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GroupEntryAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        legal = new NullableAdapter<>(new ObjectAdapter<>(LegalAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 3:
                        // contentItems, recommendations and similar hold entries of the same
                        // shape, one item read by the AssetDto adapter, but each builds its own
                        // Episode type.
                        contentItems = (List<app.graphql2.Episode.ContentItemEntry>) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ContentItemEntryAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        continue;
                    case 4:
                        recommendations = (List<app.graphql2.Episode.RecommendationEntry>) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(RecommendationEntryAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        continue;
                    case 5:
                        similar = (List<app.graphql2.Episode.SimilarEntry>) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(SimilarEntryAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        continue;
                    case 6:
                        labels = (List<app.graphql2.Episode.LabelEntry>) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(LabelEntryAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Arguments follow RESPONSE_NAMES order to match the positional constructor.
            return new app.graphql2.Episode.Metadata(id, groups, legal, contentItems, recommendations, similar, labels);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Metadata value) {
            writer.name("id");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("groups");
            // Each list is written with the same adapter chain used to read it, so the JSON shape
            // round-trips.
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GroupEntryAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.groups);
            writer.name("legal");
            new NullableAdapter<>(new ObjectAdapter<>(LegalAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.legal);
            writer.name("contentItems");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ContentItemEntryAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.contentItems);
            writer.name("recommendations");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(RecommendationEntryAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.recommendations);
            writer.name("similar");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(SimilarEntryAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.similar);
            writer.name("labels");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(LabelEntryAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.labels);
        }
    }

    /**
     * A group entry holds an optional image and an optional asset, parsed by the ImageRef and
     * AssetDto adapters nested in MovieDetailsItemAdapter.
     */
    public static final class GroupEntryAdapter implements Adapter<app.graphql2.Episode.GroupEntry> {
        public static final GroupEntryAdapter INSTANCE = new GroupEntryAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("image", "asset");

        @Override
        public app.graphql2.Episode.GroupEntry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ImageRef image = null;
            app.graphql2.AssetDto asset = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        image = new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        asset = new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Either field or both may be null, and a GroupEntry is still built.
            return new app.graphql2.Episode.GroupEntry(image, asset);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.GroupEntry value) {
            writer.name("image");
            new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).toJson(writer, customScalarAdapters, value.image);
            writer.name("asset");
            new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.asset);
        }
    }

    /**
     * Reads startDate and endDate as plain nullable strings. No date parsing or ordering check
     * happens here, so an endDate earlier than startDate passes through unchanged.
     */
    public static final class LegalAdapter implements Adapter<app.graphql2.Episode.Legal> {
        public static final LegalAdapter INSTANCE = new LegalAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("startDate", "endDate");

        @Override
        public app.graphql2.Episode.Legal fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String startDate = null;
            String endDate = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        startDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        endDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Returns Legal(null, null) for {}.
            return new app.graphql2.Episode.Legal(startDate, endDate);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Legal value) {
            writer.name("startDate");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate);
            writer.name("endDate");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate);
        }
    }

    /**
     * Reads one optional item through the AssetDto adapter nested in MovieDetailsItemAdapter.
     * RecommendationEntryAdapter and SimilarEntryAdapter below repeat this exact pattern for their
     * own types.
     */
    public static final class ContentItemEntryAdapter implements Adapter<app.graphql2.Episode.ContentItemEntry> {
        public static final ContentItemEntryAdapter INSTANCE = new ContentItemEntryAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("item");

        @Override
        public app.graphql2.Episode.ContentItemEntry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.AssetDto item = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        item = new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // A missing or null item gives ContentItemEntry(null).
            return new app.graphql2.Episode.ContentItemEntry(item);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.ContentItemEntry value) {
            writer.name("item");
            new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.item);
        }
    }

    /**
     * Same single-item shape as ContentItemEntryAdapter, producing an Episode.RecommendationEntry
     * for each element of the recommendations list.
     */
    public static final class RecommendationEntryAdapter implements Adapter<app.graphql2.Episode.RecommendationEntry> {
        public static final RecommendationEntryAdapter INSTANCE = new RecommendationEntryAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("item");

        @Override
        public app.graphql2.Episode.RecommendationEntry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.AssetDto item = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        item = new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // A missing or null item gives RecommendationEntry(null).
            return new app.graphql2.Episode.RecommendationEntry(item);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.RecommendationEntry value) {
            writer.name("item");
            new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.item);
        }
    }

    /**
     * Same single-item shape again, producing an Episode.SimilarEntry for each element of the
     * similar list.
     */
    public static final class SimilarEntryAdapter implements Adapter<app.graphql2.Episode.SimilarEntry> {
        public static final SimilarEntryAdapter INSTANCE = new SimilarEntryAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("item");

        @Override
        public app.graphql2.Episode.SimilarEntry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.AssetDto item = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        item = new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // A missing or null item gives SimilarEntry(null).
            return new app.graphql2.Episode.SimilarEntry(item);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.SimilarEntry value) {
            writer.name("item");
            new NullableAdapter<>(new ObjectAdapter<>(MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.item);
        }
    }

    /**
     * Reads each element of the metadata labels list: one optional label string.
     */
    public static final class LabelEntryAdapter implements Adapter<app.graphql2.Episode.LabelEntry> {
        public static final LabelEntryAdapter INSTANCE = new LabelEntryAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("label");

        @Override
        public app.graphql2.Episode.LabelEntry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // {} gives LabelEntry(null), so the list keeps one entry per array element.
            return new app.graphql2.Episode.LabelEntry(label);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.LabelEntry value) {
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * Adapter for the required display object. Its only field, title, is optional and read by
     * DisplayTitleAdapter, so display must be present yet {} is accepted.
     */
    public static final class DisplayAdapter implements Adapter<app.graphql2.Episode.Display> {
        public static final DisplayAdapter INSTANCE = new DisplayAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("title");

        @Override
        public app.graphql2.Episode.Display fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Episode.DisplayTitle title = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // A null or absent title leaves Display(null). A present title may itself
                        // carry nulls all the way down to the color value.
                        title = new NullableAdapter<>(new ObjectAdapter<>(DisplayTitleAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            return new app.graphql2.Episode.Display(title);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Display value) {
            writer.name("title");
            new NullableAdapter<>(new ObjectAdapter<>(DisplayTitleAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.title);
        }
    }

    /**
     * Reads an optional text string and an optional colorBlock object. The nesting continues
     * through ColorBlockAdapter down to ColorValueAdapter.
     */
    public static final class DisplayTitleAdapter implements Adapter<app.graphql2.Episode.DisplayTitle> {
        public static final DisplayTitleAdapter INSTANCE = new DisplayTitleAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text", "colorBlock");

        @Override
        public app.graphql2.Episode.DisplayTitle fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            app.graphql2.Episode.ColorBlock colorBlock = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        colorBlock = new NullableAdapter<>(new ObjectAdapter<>(ColorBlockAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Returned with both fields null when the object is empty.
            return new app.graphql2.Episode.DisplayTitle(text, colorBlock);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.DisplayTitle value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
            writer.name("colorBlock");
            new NullableAdapter<>(new ObjectAdapter<>(ColorBlockAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.colorBlock);
        }
    }

    /**
     * Reads an optional value object, parsed by ColorValueAdapter, and an optional name string.
     * Here "value" names a nested object, unlike the scalar value fields elsewhere in this class.
     */
    public static final class ColorBlockAdapter implements Adapter<app.graphql2.Episode.ColorBlock> {
        public static final ColorBlockAdapter INSTANCE = new ColorBlockAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value", "name");

        @Override
        public app.graphql2.Episode.ColorBlock fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Episode.ColorValue value = null;
            String name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = new NullableAdapter<>(new ObjectAdapter<>(ColorValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Both fields are optional; for example, {"name": "x"} gives ColorBlock(null, "x").
            return new app.graphql2.Episode.ColorBlock(value, name);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.ColorBlock value) {
            writer.name("value");
            new NullableAdapter<>(new ObjectAdapter<>(ColorValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.value);
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * Reads one optional hex string and keeps it as text. No color parsing or format check is done
     * here.
     */
    public static final class ColorValueAdapter implements Adapter<app.graphql2.Episode.ColorValue> {
        public static final ColorValueAdapter INSTANCE = new ColorValueAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("hex");

        @Override
        public app.graphql2.Episode.ColorValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String hex = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        hex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // {} gives ColorValue(null).
            return new app.graphql2.Episode.ColorValue(hex);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.ColorValue value) {
            writer.name("hex");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.hex);
        }
    }

    /**
     * Reads the episode's number object: one required int, value. The object itself is optional in
     * EpisodeAdapter, so a missing number object is fine, but {"number": {}} fails here.
     */
    public static final class NumberValueAdapter implements Adapter<app.graphql2.Episode.NumberValue> {
        public static final NumberValueAdapter INSTANCE = new NumberValueAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.Episode.NumberValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // For example, {"value": 3} gives NumberValue(3), while {} fails with the name
            // "value".
            Assertions.checkFieldNotMissing(value, "value");
            return new app.graphql2.Episode.NumberValue(value);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.NumberValue value) {
            writer.name("value");
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Reads the optional header object, which holds one optional badge object read by
     * BadgeAdapter.
     */
    public static final class HeaderAdapter implements Adapter<app.graphql2.Episode.Header> {
        public static final HeaderAdapter INSTANCE = new HeaderAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("badge");

        @Override
        public app.graphql2.Episode.Header fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Episode.Badge badge = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        badge = new NullableAdapter<>(new ObjectAdapter<>(BadgeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // {} gives Header(null).
            return new app.graphql2.Episode.Header(badge);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Header value) {
            writer.name("badge");
            new NullableAdapter<>(new ObjectAdapter<>(BadgeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.badge);
        }
    }

    /**
     * A badge holds one optional label, itself a Text object read with the shared TextAdapter, so
     * the label's string sits one object level deeper than a plain field.
     */
    public static final class BadgeAdapter implements Adapter<app.graphql2.Episode.Badge> {
        public static final BadgeAdapter INSTANCE = new BadgeAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("label");

        @Override
        public app.graphql2.Episode.Badge fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Episode.Text label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        label = new NullableAdapter<>(new ObjectAdapter<>(TextAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // {} and {"label": null} both give Badge(null).
            return new app.graphql2.Episode.Badge(label);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Badge value) {
            writer.name("label");
            new NullableAdapter<>(new ObjectAdapter<>(TextAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * Reads the series object: an optional name and a required logo object. Episode.series itself
     * is nullable, so a response may leave series out entirely, but a present series must carry a
     * logo.
     */
    public static final class SeriesRefAdapter implements Adapter<app.graphql2.Episode.SeriesRef> {
        public static final SeriesRefAdapter INSTANCE = new SeriesRefAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name", "logo");

        @Override
        public app.graphql2.Episode.SeriesRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name = null;
            app.graphql2.Episode.Logo logo = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        logo = new ObjectAdapter<>(LogoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Only logo is checked and name may be null; for example, {"name": "n"} fails here
            // because logo was never read.
            Assertions.checkFieldNotMissing(logo, "logo");
            return new app.graphql2.Episode.SeriesRef(name, logo);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.SeriesRef value) {
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
            writer.name("logo");
            // logo goes through a bare ObjectAdapter, matching its required read.
            new ObjectAdapter<>(LogoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.logo);
        }
    }

    /**
     * Reads the logo object, whose single image field is required. Below the series itself, each
     * step from series through logo to image is required.
     */
    public static final class LogoAdapter implements Adapter<app.graphql2.Episode.Logo> {
        public static final LogoAdapter INSTANCE = new LogoAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("image");

        @Override
        public app.graphql2.Episode.Logo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Episode.LogoImage image = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        image = new ObjectAdapter<>(LogoImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Fails on {} and on any logo whose image key is absent.
            Assertions.checkFieldNotMissing(image, "image");
            return new app.graphql2.Episode.Logo(image);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Logo value) {
            writer.name("image");
            new ObjectAdapter<>(LogoImageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.image);
        }
    }

    /**
     * Innermost logo level: one optional url string. The image object is required, yet its url may
     * still be null.
     */
    public static final class LogoImageAdapter implements Adapter<app.graphql2.Episode.LogoImage> {
        public static final LogoImageAdapter INSTANCE = new LogoImageAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("url");

        @Override
        public app.graphql2.Episode.LogoImage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String url = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // {} gives LogoImage(null).
            return new app.graphql2.Episode.LogoImage(url);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.LogoImage value) {
            writer.name("url");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
        }
    }

    /**
     * Reads each element of the offers list: one required playback object, parsed by
     * OfferPlaybackAdapter.
     */
    public static final class OfferAdapter implements Adapter<app.graphql2.Episode.Offer> {
        public static final OfferAdapter INSTANCE = new OfferAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("playback");

        @Override
        public app.graphql2.Episode.Offer fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Episode.OfferPlayback playback = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        playback = new ObjectAdapter<>(OfferPlaybackAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // An offer without playback fails the whole parse, even though the offers list itself
            // is optional.
            Assertions.checkFieldNotMissing(playback, "playback");
            return new app.graphql2.Episode.Offer(playback);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Offer value) {
            writer.name("playback");
            new ObjectAdapter<>(OfferPlaybackAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.playback);
        }
    }

    /**
     * Reads one optional spec string from an offer's playback object.
     */
    public static final class OfferPlaybackAdapter implements Adapter<app.graphql2.Episode.OfferPlayback> {
        public static final OfferPlaybackAdapter INSTANCE = new OfferPlaybackAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("spec");

        @Override
        public app.graphql2.Episode.OfferPlayback fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String spec = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        spec = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // {} gives OfferPlayback(null), so a required playback object may still carry no spec.
            return new app.graphql2.Episode.OfferPlayback(spec);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.OfferPlayback value) {
            writer.name("spec");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.spec);
        }
    }

    /**
     * Reads the optional tagline object: two optional strings, text and title.
     */
    public static final class TaglineAdapter implements Adapter<app.graphql2.Episode.Tagline> {
        public static final TaglineAdapter INSTANCE = new TaglineAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text", "title");

        @Override
        public app.graphql2.Episode.Tagline fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            String title = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Both fields are optional; for example, {"title": "t"} gives Tagline(null, "t").
            return new app.graphql2.Episode.Tagline(text, title);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Tagline value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
        }
    }

    /**
     * Reads a nullable int, number, and a nullable label string. EpisodeAdapter uses it for both
     * the timing and the counter field, so the two share one shape.
     */
    public static final class CounterAdapter implements Adapter<app.graphql2.Episode.Counter> {
        public static final CounterAdapter INSTANCE = new CounterAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("number", "label");

        @Override
        public app.graphql2.Episode.Counter fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer number = null;
            String label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // number is nullable here, unlike the required int in NumberValueAdapter.
                        number = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // For example, {"number": 12} gives Counter(12, null).
            return new app.graphql2.Episode.Counter(number, label);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Counter value) {
            writer.name("number");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.number);
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * Reads each element of the required actors list: one optional name string.
     */
    public static final class ActorAdapter implements Adapter<app.graphql2.Episode.Actor> {
        public static final ActorAdapter INSTANCE = new ActorAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name");

        @Override
        public app.graphql2.Episode.Actor fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // An entry with no name still yields an Actor, so the list keeps its length.
            return new app.graphql2.Episode.Actor(name);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Actor value) {
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * Reads the required imageSets object, whose single imageSet field is required and parsed by
     * the ImageSet adapter nested in MovieDetailsItemAdapter.
     */
    public static final class ImageSetsAdapter implements Adapter<app.graphql2.Episode.ImageSets> {
        public static final ImageSetsAdapter INSTANCE = new ImageSetsAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("imageSet");

        @Override
        public app.graphql2.Episode.ImageSets fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ImageSet imageSet = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        imageSet = new ObjectAdapter<>(MovieDetailsItemAdapter.ImageSet.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Fails when imageSet is missing, even if other keys were present and skipped.
            Assertions.checkFieldNotMissing(imageSet, "imageSet");
            return new app.graphql2.Episode.ImageSets(imageSet);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.ImageSets value) {
            writer.name("imageSet");
            new ObjectAdapter<>(MovieDetailsItemAdapter.ImageSet.INSTANCE, false).toJson(writer, customScalarAdapters, value.imageSet);
        }
    }

    /**
     * Reads the optional playback object: one optional feed object handed to FeedAdapter.
     */
    public static final class PlaybackAdapter implements Adapter<app.graphql2.Episode.Playback> {
        public static final PlaybackAdapter INSTANCE = new PlaybackAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("feed");

        @Override
        public app.graphql2.Episode.Playback fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Feed feed = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // feed goes through NullableAdapter and ObjectAdapter, so FeedAdapter sees
                        // only the fields of an object that is already open.
                        feed = new NullableAdapter<>(new ObjectAdapter<>(FeedAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // {} and {"feed": null} both give Playback(null).
            return new app.graphql2.Episode.Playback(feed);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Episode.Playback value) {
            writer.name("feed");
            new NullableAdapter<>(new ObjectAdapter<>(FeedAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.feed);
        }
    }

    /** An attribution (header, description, siblings linking to their movies), for the genres' extra. */
    public static final class AttributionAdapter implements Adapter<Attribution> {
        /**
         * Stateless shared instance, used by GenresExtraAdapter. It reads optional header and
         * description strings plus an optional siblings list whose elements go through
         * AttributionSiblingAdapter.
         */
        public static final AttributionAdapter INSTANCE = new AttributionAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("header", "description", "siblings");

        @Override
        public Attribution fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String header = null;
            String description = null;
            List<AttributionSibling> siblings = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        header = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        // A null siblings array stays null. Each element of a present array is one
                        // sibling object.
                        siblings = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(AttributionSiblingAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }
                break;
            }
            // {} gives Attribution(null, null, null).
            return new Attribution(header, description, siblings);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Attribution value) {
            writer.name("header");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.header);
            writer.name("description");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
            writer.name("siblings");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(AttributionSiblingAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.siblings);
        }
    }

    public static final class AttributionSiblingAdapter implements Adapter<AttributionSibling> {
        /**
         * Stateless shared instance. All four fields use the same nullable string adapter, so
         * fromJson stores them in one array instead of four locals.
         */
        public static final AttributionSiblingAdapter INSTANCE = new AttributionSiblingAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("movieId", "name", "providerIcon", "label");

        @Override
        public AttributionSibling fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            // The array size must equal the length of RESPONSE_NAMES. selectName's return value is
            // used directly as the array index, so adding a name without growing the array would
            // run past its end.
            String[] values = new String[4];
            int index;
            // The loop ends when selectName returns a negative index at the end of the object. For
            // example, {"name": "a", "label": "b"} sets values[1] and values[3] and leaves movieId
            // and providerIcon null.
            while ((index = reader.selectName(RESPONSE_NAMES)) >= 0) {
                values[index] = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
            // Array slots map positionally onto constructor arguments in RESPONSE_NAMES order:
            // movieId, name, providerIcon, label.
            return new AttributionSibling(values[0], values[1], values[2], values[3]);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AttributionSibling value) {
            // All four keys are written in list order, nulls included.
            writer.name("movieId");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.movieId);
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
            writer.name("providerIcon");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerIcon);
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
        }
    }

    /** The playback feed: its "play" (Stage) and "buy" (Block) objects, read by PlayBuyAdapter. */
    public static final class FeedAdapter implements Adapter<Feed> {
        /**
         * Stateless shared instance. Unlike the other adapters here, it holds no RESPONSE_NAMES;
         * field matching for the feed happens entirely in PlayBuyAdapter's static methods.
         */
        public static final FeedAdapter INSTANCE = new FeedAdapter();

        @Override
        public Feed fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            // The reader arrives already inside the feed object, opened by the ObjectAdapter in
            // PlaybackAdapter.
            return PlayBuyAdapter.fromJson(reader, customScalarAdapters);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Feed value) {
            // Writes only the feed's fields; the surrounding braces come from the ObjectAdapter in
            // PlaybackAdapter.toJson.
            PlayBuyAdapter.toJson(writer, customScalarAdapters, value);
        }
    }
}
