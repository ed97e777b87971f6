/*
 * Converts the JSON of a sport event's details item into app.graphql2.SportEventDetailsItem and
 * back, together with every nested schema.* value it holds. The static parse and write delegate to
 * the SportEventDetailsItem adapter singleton, which hands each nested object to another nested
 * singleton wrapped in Apollo's ObjectAdapter, NullableAdapter and ListAdapter. Some nested shapes
 * are read by adapters kept in app.graphql2.MovieDetailsItemAdapter and
 * app.graphql2.PlayBuyAdapter, so those formats are shared with other fragments. Every adapter is
 * a stateless singleton, and each call runs on the JsonReader or JsonWriter passed in. An
 * exception raised at any depth reaches parse's caller unchanged, so no partly built item is ever
 * returned.
 */
package fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Arrays;
import java.util.List;

/**
 * Response adapters of the sport event details fragment (app.graphql2.SportEventDetailsItem) and its schema.* objects,
 * in the form Apollo generates: fields matched by name (unknown ones skipped), a missing non-null field fails the parse,
 * toJson writes the fields back under the same names. parse/write handle the fragment's fields inside an object the
 * caller (app.graphql.adapter.TypenameAdapter) has already opened.
 */
public final class SportEventDetailsItemAdapter {
    /**
     * Never called: the class is only a holder for the two static entry points and the nested
     * adapter singletons.
     */
    private SportEventDetailsItemAdapter() {
    }

    /**
     * Calls the singleton directly, not through ObjectAdapter, so there is no beginObject or
     * endObject here. The reader must already be inside the item's object, and the caller closes
     * it once this returns. This method returns as soon as selectName reports that the object has
     * no more names.
     */
    public static app.graphql2.SportEventDetailsItem parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return SportEventDetailsItem.INSTANCE.fromJson(reader, customScalarAdapters);
    }

    /**
     * Emits only name/value pairs. The caller must already have begun the object and must end it
     * afterwards, which mirrors how parse expects an object that is already open.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.SportEventDetailsItem value) {
        SportEventDetailsItem.INSTANCE.toJson(writer, customScalarAdapters, value);
    }

    /** The play/buy feed, read by app.graphql2.PlayBuyAdapter. */
    public static final class FeedAdapter implements Adapter<app.graphql2.Feed> {
        /**
         * Stateless, so the one instance is shared by every PlaybackPayload read and write.
         */
        public static final FeedAdapter INSTANCE = new FeedAdapter();

        /**
         * PlaybackPayload wraps this adapter in ObjectAdapter, so PlayBuyAdapter is given a reader
         * already inside the feed object, and the object is closed after it returns.
         * PlayBuyAdapter must therefore neither open nor close that object itself.
         */
        @Override
        public app.graphql2.Feed fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            return app.graphql2.PlayBuyAdapter.fromJson(reader, customScalarAdapters);
        }

        /**
         * The same contract applies to writing: ObjectAdapter emits the braces around whatever
         * PlayBuyAdapter writes here.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Feed value) {
            app.graphql2.PlayBuyAdapter.toJson(writer, customScalarAdapters, value);
        }
    }

    /**
     * Top-level adapter for the item. Five names are required (id, timing, relations, artwork and
     * branding), and the other thirteen may be absent or null.
     */
    public static final class SportEventDetailsItem implements Adapter<app.graphql2.SportEventDetailsItem> {
        /**
         * Used both by the static parse/write pair and by anything that needs the item as an
         * Adapter value.
         */
        public static final SportEventDetailsItem INSTANCE = new SportEventDetailsItem();
        /**
         * The index of each name here is the case number in fromJson. For example, "timing" is at
         * index 9, so case 9 reads timing. Inserting or reordering a name requires renumbering the
         * cases to match, or values land in the wrong locals.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "title", "subtitle", "shortName", "status", "league", "sport", "genres", "highlights", "timing", "playback", "relations", "artwork", "branding", "progress", "broadcaster", "items", "badge");

        /**
         * Builds the item in one pass over the object's names, keeping each value in a local until
         * the object ends.
         */
        @Override
        public app.graphql2.SportEventDetailsItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            // Every local starts as null, so after the loop a null required field means its name
            // never appeared.
            String id = null;
            String title = null;
            String subtitle = null;
            String shortName = null;
            String status = null;
            String league = null;
            String sport = null;
            List<String> genres = null;
            List<String> highlights = null;
            schema.SportEventTiming timing = null;
            schema.PlaybackPayload playback = null;
            schema.Relations relations = null;
            schema.Artwork artwork = null;
            schema.ThemeBranding branding = null;
            schema.ProgressWrapper progress = null;
            schema.BroadcasterInfo broadcaster = null;
            schema.ItemsWrapper items = null;
            schema.BadgeInfo badge = null;
            // The loop has no exit of its own and ends only through the return in the default
            // branch. That branch is reached when selectName returns -1 at the end of the object.
            while (true) {
                // selectName returns the index of the next name found in RESPONSE_NAMES and skips
                // the value of any name not listed. For example, with
                // {"id":"e1","extra":1,"timing":{…}}, "id" gives 0, "extra" is skipped, "timing"
                // gives 9, and the end of the object gives -1. If a name appears twice, its later
                // value overwrites the earlier one.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // The only field read with the non-null StringAdapter. Every other string
                        // here goes through NullableStringAdapter, which returns null for a JSON
                        // null.
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        shortName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        league = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        sport = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        // The list as a whole may be null, but its elements go through the
                        // non-null StringAdapter. An empty array yields an empty list, not null.
                        genres = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        // The same shape as genres: a nullable list of non-null strings.
                        highlights = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        // The timing object is not wrapped in NullableAdapter. false means it is
                        // read straight from the stream rather than buffered first, and
                        // ObjectAdapter does the beginObject and endObject around
                        // SportEventTiming.
                        timing = new ObjectAdapter<>(SportEventTiming.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        // When playback is JSON null, NullableAdapter consumes the null and yields
                        // null without entering PlaybackPayload.
                        playback = new NullableAdapter<>(new ObjectAdapter<>(PlaybackPayload.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 11:
                        // Required, like timing. Relations itself declares no required field, so
                        // {} is enough here.
                        relations = new ObjectAdapter<>(Relations.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 12:
                        // Required. Artwork then requires its own images field, so a present but
                        // empty artwork object still fails.
                        artwork = new ObjectAdapter<>(Artwork.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 13:
                        // Required. All three of ThemeBranding's slots are optional, so an empty
                        // object passes.
                        branding = new ObjectAdapter<>(ThemeBranding.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 14:
                        // The next three fields are optional objects. Once one is present, its own
                        // required fields apply: a broadcaster without a logo fails, and so does
                        // an items edge without details.
                        progress = new NullableAdapter<>(new ObjectAdapter<>(ProgressWrapper.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 15:
                        broadcaster = new NullableAdapter<>(new ObjectAdapter<>(BroadcasterInfo.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 16:
                        items = new NullableAdapter<>(new ObjectAdapter<>(ItemsWrapper.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 17:
                        // The last of the eighteen names, at index 17.
                        badge = new NullableAdapter<>(new ObjectAdapter<>(BadgeInfo.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    // The required-field checks run only here, after the whole object has been
                    // consumed, so they do not depend on the order the names arrived in. For
                    // example, if the object held only "id", the check on timing throws first, and
                    // relations, artwork and branding are never reported.
                    default:
                        // checkFieldNotMissing throws when its value is still null, and the
                        // exception leaves parse with nothing built.
                        Assertions.checkFieldNotMissing(id, "id");
                        Assertions.checkFieldNotMissing(timing, "timing");
                        Assertions.checkFieldNotMissing(relations, "relations");
                        Assertions.checkFieldNotMissing(artwork, "artwork");
                        Assertions.checkFieldNotMissing(branding, "branding");
                        // The constructor arguments are positional, and title, subtitle,
                        // shortName, status, league and sport are all Strings. A swapped pair
                        // would still compile, so this order must follow the constructor's
                        // parameter order exactly.
                        return new app.graphql2.SportEventDetailsItem(id, title, subtitle, shortName, status, league, sport, genres, highlights, timing, playback, relations, artwork, branding, progress, broadcaster, items, badge);
                }
            }
        }

        /**
         * Writes all eighteen fields in this fixed order whatever order they were read in. Null
         * optional values are written as explicit JSON nulls, so a name missing from the input
         * comes back present with null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.SportEventDetailsItem value) {
            // Each writer.name must be followed by exactly one value write before the next name,
            // which is why every pair stays together.
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
            writer.name("subtitle");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle);
            writer.name("shortName");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortName);
            writer.name("status");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status);
            writer.name("league");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.league);
            writer.name("sport");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sport);
            writer.name("genres");
            // NullableAdapter writes null for a null list; otherwise ListAdapter writes an array
            // with each string in list order.
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.genres);
            writer.name("highlights");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.highlights);
            writer.name("timing");
            // Written without a null wrapper, matching fromJson, where timing is required.
            new ObjectAdapter<>(SportEventTiming.INSTANCE, false).toJson(writer, customScalarAdapters, value.timing);
            writer.name("playback");
            // Wrapped in NullableAdapter, so a null playback is written as JSON null rather than
            // reaching PlaybackPayload.
            new NullableAdapter<>(new ObjectAdapter<>(PlaybackPayload.INSTANCE, false)).toJson(writer, customScalarAdapters, value.playback);
            writer.name("relations");
            new ObjectAdapter<>(Relations.INSTANCE, false).toJson(writer, customScalarAdapters, value.relations);
            writer.name("artwork");
            new ObjectAdapter<>(Artwork.INSTANCE, false).toJson(writer, customScalarAdapters, value.artwork);
            writer.name("branding");
            // The last required field. The remaining four writes are all null-tolerant.
            new ObjectAdapter<>(ThemeBranding.INSTANCE, false).toJson(writer, customScalarAdapters, value.branding);
            writer.name("progress");
            new NullableAdapter<>(new ObjectAdapter<>(ProgressWrapper.INSTANCE, false)).toJson(writer, customScalarAdapters, value.progress);
            writer.name("broadcaster");
            new NullableAdapter<>(new ObjectAdapter<>(BroadcasterInfo.INSTANCE, false)).toJson(writer, customScalarAdapters, value.broadcaster);
            writer.name("items");
            new NullableAdapter<>(new ObjectAdapter<>(ItemsWrapper.INSTANCE, false)).toJson(writer, customScalarAdapters, value.items);
            writer.name("badge");
            // After this the item's object is still open, and the caller writes the closing brace.
            new NullableAdapter<>(new ObjectAdapter<>(BadgeInfo.INSTANCE, false)).toJson(writer, customScalarAdapters, value.badge);
        }
    }

    /**
     * Reads the item's timing object. Both of its slots are optional objects, so {} gives a timing
     * with start and end both null.
     */
    public static final class SportEventTiming implements Adapter<schema.SportEventTiming> {
        public static final SportEventTiming INSTANCE = new SportEventTiming();
        /**
         * Index 0 is "start" and index 1 is "end", matching the cases below.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("start", "end");

        /**
         * Same loop pattern as the item adapter: unknown names are skipped, and the end of the
         * object returns.
         */
        @Override
        public schema.SportEventTiming fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            schema.StartTime start = null;
            schema.ScheduleEnd end = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // A null start skips StartTime entirely. A present start must carry
                        // millis, or StartTime's check throws.
                        start = new NullableAdapter<>(new ObjectAdapter<>(StartTime.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // ScheduleEnd has its own required millis, so a present end without it
                        // fails the whole parse.
                        end = new NullableAdapter<>(new ObjectAdapter<>(ScheduleEnd.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // No check is needed here because neither field is required.
                        return new schema.SportEventTiming(start, end);
                }
            }
        }

        /**
         * Both slots are always written, and a null slot becomes JSON null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.SportEventTiming value) {
            writer.name("start");
            new NullableAdapter<>(new ObjectAdapter<>(StartTime.INSTANCE, false)).toJson(writer, customScalarAdapters, value.start);
            writer.name("end");
            new NullableAdapter<>(new ObjectAdapter<>(ScheduleEnd.INSTANCE, false)).toJson(writer, customScalarAdapters, value.end);
        }
    }

    /**
     * Reads a start object whose single field, millis, is a required Long.
     */
    public static final class StartTime implements Adapter<schema.StartTime> {
        public static final StartTime INSTANCE = new StartTime();
        /**
         * A single name, so selectName can only return 0 or -1 here.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("millis");

        /**
         * For example, {"millis":90000} yields StartTime(90000), while {} reaches default with
         * millis still null and throws.
         */
        @Override
        public schema.StartTime fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Long millis = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // The non-null LongAdapter is used, so unlike the surrounding nullable
                        // fields, millis cannot come through as null.
                        millis = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Runs only after the object ends, so extra unknown names before or after
                        // millis do not matter.
                        Assertions.checkFieldNotMissing(millis, "millis");
                        return new schema.StartTime(millis);
                }
            }
        }

        /**
         * Writes only millis. The braces come from the ObjectAdapter in SportEventTiming.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.StartTime value) {
            writer.name("millis");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.millis);
        }
    }

    /**
     * Reads an end object with a required Long millis and an optional string label.
     */
    public static final class ScheduleEnd implements Adapter<schema.ScheduleEnd> {
        public static final ScheduleEnd INSTANCE = new ScheduleEnd();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("millis", "label");

        /**
         * For example, {"millis":5400000,"label":"FT"} yields both values, {"millis":5400000}
         * leaves label null, and {"label":"FT"} throws for the missing millis.
         */
        @Override
        public schema.ScheduleEnd fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Long millis = null;
            String label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        millis = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // The only required field, checked after the loop just as in StartTime.
                        Assertions.checkFieldNotMissing(millis, "millis");
                        return new schema.ScheduleEnd(millis, label);
                }
            }
        }

        /**
         * label is always written, as null when absent, so a round trip adds "label":null to
         * inputs that lacked it.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.ScheduleEnd value) {
            writer.name("millis");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.millis);
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * Reads the playback object, whose only field is the optional feed.
     */
    public static final class PlaybackPayload implements Adapter<schema.PlaybackPayload> {
        public static final PlaybackPayload INSTANCE = new PlaybackPayload();
        /**
         * One name, so any other name in the playback object is skipped.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("feed");

        /**
         * Returns a payload with a null feed both when feed is JSON null and when it is missing
         * altogether.
         */
        @Override
        public schema.PlaybackPayload fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Feed feed = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // FeedAdapter is wrapped in ObjectAdapter, which opens the feed object
                        // before calling PlayBuyAdapter and closes it afterwards.
                        feed = new NullableAdapter<>(new ObjectAdapter<>(FeedAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new schema.PlaybackPayload(feed);
                }
            }
        }

        /**
         * Mirrors the read: ObjectAdapter writes the braces and PlayBuyAdapter writes the
         * contents.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.PlaybackPayload value) {
            writer.name("feed");
            new NullableAdapter<>(new ObjectAdapter<>(FeedAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.feed);
        }
    }

    /**
     * Reads the relations object. All eight fields are optional, so any subset of them, including
     * none, is accepted.
     */
    public static final class Relations implements Adapter<schema.Relations> {
        public static final Relations INSTANCE = new Relations();
        /**
         * Indices 0 to 7 map onto the cases below, for example 2 for "playables" and 7 for
         * "siblings".
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "announcement", "playables", "rentables", "purchasables", "labels", "artworkRefs", "siblings");

        /**
         * Collects a nullable id, one optional announcement, five optional lists and an optional
         * siblings object.
         */
        @Override
        public schema.Relations fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            schema.AnnouncementData announcement = null;
            List<schema.PlayableRef> playables = null;
            List<schema.RentableRef> rentables = null;
            List<schema.PurchasableRef> purchasables = null;
            List<schema.LabelItem> labels = null;
            List<schema.ArtworkRef> artworkRefs = null;
            schema.SiblingsWrapper siblings = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // AnnouncementData requires nothing, so any announcement object is
                        // accepted.
                        announcement = new NullableAdapter<>(new ObjectAdapter<>(AnnouncementData.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        // The three ref lists below share one pattern. JSON null gives null, []
                        // gives an empty list, and each element must be an object, because
                        // ObjectAdapter is not wrapped in NullableAdapter inside the list.
                        playables = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(PlayableRef.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // Same element adapter pattern as playables. RentableRef reads the same
                        // "item" shape.
                        rentables = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(RentableRef.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        // Same pattern again, with PurchasableRef elements.
                        purchasables = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(PurchasableRef.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        // Each label element goes through LabelItem, whose only field,
                        // labelSource, is optional.
                        labels = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(LabelItem.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        // ArtworkRef elements carry an optional image and an optional capability
                        // object.
                        artworkRefs = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ArtworkRef.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        // SiblingsWrapper passes its data on to a MovieDetailsItemAdapter adapter.
                        siblings = new NullableAdapter<>(new ObjectAdapter<>(SiblingsWrapper.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns without any check, since nothing in relations is required.
                        return new schema.Relations(id, announcement, playables, rentables, purchasables, labels, artworkRefs, siblings);
                }
            }
        }

        /**
         * All eight names are written every time. Null lists and objects become JSON null, and
         * non-null lists become arrays in element order.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.Relations value) {
            writer.name("id");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("announcement");
            new NullableAdapter<>(new ObjectAdapter<>(AnnouncementData.INSTANCE, false)).toJson(writer, customScalarAdapters, value.announcement);
            writer.name("playables");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(PlayableRef.INSTANCE, false))).toJson(writer, customScalarAdapters, value.playables);
            writer.name("rentables");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(RentableRef.INSTANCE, false))).toJson(writer, customScalarAdapters, value.rentables);
            writer.name("purchasables");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(PurchasableRef.INSTANCE, false))).toJson(writer, customScalarAdapters, value.purchasables);
            writer.name("labels");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(LabelItem.INSTANCE, false))).toJson(writer, customScalarAdapters, value.labels);
            writer.name("artworkRefs");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ArtworkRef.INSTANCE, false))).toJson(writer, customScalarAdapters, value.artworkRefs);
            writer.name("siblings");
            new NullableAdapter<>(new ObjectAdapter<>(SiblingsWrapper.INSTANCE, false)).toJson(writer, customScalarAdapters, value.siblings);
        }
    }

    /**
     * Reads an announcement with two optional strings.
     */
    public static final class AnnouncementData implements Adapter<schema.AnnouncementData> {
        public static final AnnouncementData INSTANCE = new AnnouncementData();
        /**
         * "text" is index 0 and "kind" is index 1.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text", "kind");

        /**
         * Any combination of the two strings, including neither, gives a valid result.
         */
        @Override
        public schema.AnnouncementData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            String kind = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        kind = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns immediately at the end of the object, because neither string is
                        // required.
                        return new schema.AnnouncementData(text, kind);
                }
            }
        }

        /**
         * Writes both strings every time, as null where they are missing.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.AnnouncementData value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
            writer.name("kind");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.kind);
        }
    }

    /**
     * Reads a playable reference. Its one field holds an asset read by
     * app.graphql2.MovieDetailsItemAdapter.AssetDto, so any change to that adapter also changes
     * what is accepted here.
     */
    public static final class PlayableRef implements Adapter<schema.PlayableRef> {
        public static final PlayableRef INSTANCE = new PlayableRef();
        /**
         * Only "item" is read, and any other name in the reference object is skipped.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("item");

        /**
         * A null or missing item gives a PlayableRef holding null.
         */
        @Override
        public schema.PlayableRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.AssetDto item = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // The reused AssetDto adapter runs inside ObjectAdapter, which opens and
                        // closes the asset object around it.
                        item = new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new schema.PlayableRef(item);
                }
            }
        }

        /**
         * Writes the item through the same shared AssetDto adapter, or JSON null when it is
         * absent.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.PlayableRef value) {
            writer.name("item");
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.item);
        }
    }

    /**
     * Same shape and same AssetDto adapter as PlayableRef, producing a schema.RentableRef instead.
     */
    public static final class RentableRef implements Adapter<schema.RentableRef> {
        public static final RentableRef INSTANCE = new RentableRef();
        /**
         * The same single name, "item", as the other two ref adapters.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("item");

        /**
         * Absent and null items both yield a RentableRef holding null.
         */
        @Override
        public schema.RentableRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.AssetDto item = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // The asset format here is the one the shared AssetDto adapter defines.
                        item = new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new schema.RentableRef(item);
                }
            }
        }

        /**
         * Round-trips the item through the shared AssetDto adapter.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.RentableRef value) {
            writer.name("item");
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.item);
        }
    }

    /**
     * Same shape and same AssetDto adapter as PlayableRef, producing a schema.PurchasableRef.
     */
    public static final class PurchasableRef implements Adapter<schema.PurchasableRef> {
        public static final PurchasableRef INSTANCE = new PurchasableRef();
        /**
         * The only name selected is "item".
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("item");

        /**
         * A reference without an item still parses, holding null.
         */
        @Override
        public schema.PurchasableRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.AssetDto item = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // Each purchasable asset is read by the shared AssetDto adapter.
                        item = new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new schema.PurchasableRef(item);
                }
            }
        }

        /**
         * Writes the item, or null, under the same name it was read from.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.PurchasableRef value) {
            writer.name("item");
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.item);
        }
    }

    /**
     * Reads one element of the labels list, whose single field is an optional string.
     */
    public static final class LabelItem implements Adapter<schema.LabelItem> {
        public static final LabelItem INSTANCE = new LabelItem();
        /**
         * One name, so selectName returns either 0 or -1 here.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("labelSource");

        /**
         * {} and {"labelSource":null} both produce a LabelItem holding null.
         */
        @Override
        public schema.LabelItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String labelSource = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        labelSource = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns at the end of each label object.
                        return new schema.LabelItem(labelSource);
                }
            }
        }

        /**
         * Always writes labelSource, so an element read as {} is written back as
         * {"labelSource":null}.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.LabelItem value) {
            writer.name("labelSource");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelSource);
        }
    }

    /**
     * Reads one element of artworkRefs: an optional image in the shared
     * MovieDetailsItemAdapter.ImageRef format and an optional capability object.
     */
    public static final class ArtworkRef implements Adapter<schema.ArtworkRef> {
        public static final ArtworkRef INSTANCE = new ArtworkRef();
        /**
         * "image" is index 0 and "capability" is index 1.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("image", "capability");

        /**
         * Neither slot is required, so an empty element yields a ref with both slots null.
         */
        @Override
        public schema.ArtworkRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ImageRef image = null;
            schema.CapabilityRef capability = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // The image is read by the shared ImageRef adapter, which is the same
                        // adapter CapabilityRef uses for its entries.
                        image = new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // A present capability object may itself be empty, because CapabilityRef
                        // has no required field.
                        capability = new NullableAdapter<>(new ObjectAdapter<>(CapabilityRef.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new schema.ArtworkRef(image, capability);
                }
            }
        }

        /**
         * Writes both slots in fixed order, each null-tolerant.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.ArtworkRef value) {
            writer.name("image");
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).toJson(writer, customScalarAdapters, value.image);
            writer.name("capability");
            new NullableAdapter<>(new ObjectAdapter<>(CapabilityRef.INSTANCE, false)).toJson(writer, customScalarAdapters, value.capability);
        }
    }

    /**
     * Reads a capability description made of five optional strings and an optional list of images.
     */
    public static final class CapabilityRef implements Adapter<schema.CapabilityRef> {
        public static final CapabilityRef INSTANCE = new CapabilityRef();
        /**
         * Indices 0 to 5 correspond to the cases below, with "entries" last at index 5.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("title", "header", "description", "iconName", "iconColor", "entries");

        /**
         * Returns at the end of the object with whatever subset of the six fields was present.
         */
        @Override
        public schema.CapabilityRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String title = null;
            String header = null;
            String description = null;
            String iconName = null;
            String iconColor = null;
            List<app.graphql2.ImageRef> entries = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        header = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        iconName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        iconColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        // The list is nullable, but each entry must be an image object read by the
                        // shared ImageRef adapter, and an empty array gives an empty list.
                        entries = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Five of the six arguments are Strings, so their order has to follow
                        // schema.CapabilityRef's constructor.
                        return new schema.CapabilityRef(title, header, description, iconName, iconColor, entries);
                }
            }
        }

        /**
         * All six names are written every time, with missing strings and a missing list written as
         * null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.CapabilityRef value) {
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
            writer.name("header");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.header);
            writer.name("description");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
            writer.name("iconName");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconName);
            writer.name("iconColor");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconColor);
            writer.name("entries");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false))).toJson(writer, customScalarAdapters, value.entries);
        }
    }

    /**
     * Reads the siblings wrapper, whose one field is parsed by
     * MovieDetailsItemAdapter.MovieNode_SiblingData into an app.graphql2.MovieNode.SiblingData.
     */
    public static final class SiblingsWrapper implements Adapter<schema.SiblingsWrapper> {
        public static final SiblingsWrapper INSTANCE = new SiblingsWrapper();
        /**
         * Only "data" is selected from the wrapper.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("data");

        /**
         * A missing or null data gives a wrapper holding null.
         */
        @Override
        public schema.SiblingsWrapper fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.SiblingData data = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // The nested format is defined entirely by the shared
                        // MovieNode_SiblingData adapter, and ObjectAdapter supplies the braces.
                        data = new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.MovieNode_SiblingData.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new schema.SiblingsWrapper(data);
                }
            }
        }

        /**
         * Writes data through the same shared adapter, or JSON null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.SiblingsWrapper value) {
            writer.name("data");
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.MovieNode_SiblingData.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
        }
    }

    /**
     * Reads the item's artwork, which must carry an images object in the shared
     * MovieDetailsItemAdapter.ImageSet format.
     */
    public static final class Artwork implements Adapter<schema.Artwork> {
        public static final Artwork INSTANCE = new Artwork();
        /**
         * One name, "images", is selected, and the rest are skipped.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("images");

        /**
         * For example, {} reaches default with images still null, so the check throws and the
         * whole item fails, because artwork is itself required.
         */
        @Override
        public schema.Artwork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ImageSet images = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // Not wrapped in NullableAdapter, so the images object is expected
                        // directly rather than a possible null.
                        images = new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageSet.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Checked only after the artwork object has been fully read.
                        Assertions.checkFieldNotMissing(images, "images");
                        return new schema.Artwork(images);
                }
            }
        }

        /**
         * Writes images with the non-null wrapper, matching how they were read.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.Artwork value) {
            writer.name("images");
            new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageSet.INSTANCE, false).toJson(writer, customScalarAdapters, value.images);
        }
    }

    /**
     * Reads the branding object as three optional slots, each with its own adapter and type.
     */
    public static final class ThemeBranding implements Adapter<schema.ThemeBranding> {
        public static final ThemeBranding INSTANCE = new ThemeBranding();
        /**
         * "primary" is index 0, "secondary" is index 1 and "tertiary" is index 2.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("primary", "secondary", "tertiary");

        /**
         * Any subset of the three slots, including none, is accepted.
         */
        @Override
        public schema.ThemeBranding fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            schema.PrimaryBrand primary = null;
            schema.SecondaryBrand secondary = null;
            schema.TertiaryBrand tertiary = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // PrimaryBrand carries a name and a color, unlike the other two slots.
                        primary = new NullableAdapter<>(new ObjectAdapter<>(PrimaryBrand.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // SecondaryBrand and TertiaryBrand read the same single-text shape but
                        // produce different schema types.
                        secondary = new NullableAdapter<>(new ObjectAdapter<>(SecondaryBrand.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        tertiary = new NullableAdapter<>(new ObjectAdapter<>(TertiaryBrand.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns without checks, since no slot is required.
                        return new schema.ThemeBranding(primary, secondary, tertiary);
                }
            }
        }

        /**
         * Always writes all three slot names, each as an object or as JSON null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.ThemeBranding value) {
            writer.name("primary");
            new NullableAdapter<>(new ObjectAdapter<>(PrimaryBrand.INSTANCE, false)).toJson(writer, customScalarAdapters, value.primary);
            writer.name("secondary");
            new NullableAdapter<>(new ObjectAdapter<>(SecondaryBrand.INSTANCE, false)).toJson(writer, customScalarAdapters, value.secondary);
            writer.name("tertiary");
            new NullableAdapter<>(new ObjectAdapter<>(TertiaryBrand.INSTANCE, false)).toJson(writer, customScalarAdapters, value.tertiary);
        }
    }

    /**
     * Reads the primary brand, made of an optional name and an optional color object.
     */
    public static final class PrimaryBrand implements Adapter<schema.PrimaryBrand> {
        public static final PrimaryBrand INSTANCE = new PrimaryBrand();
        /**
         * "name" is index 0 and "color" is index 1.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name", "color");

        /**
         * Both fields may be absent, giving a PrimaryBrand with two nulls.
         */
        @Override
        public schema.PrimaryBrand fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name = null;
            schema.ColorSpec color = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // A present color object is parsed by ColorSpec, which has no required
                        // field either.
                        color = new NullableAdapter<>(new ObjectAdapter<>(ColorSpec.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns at the end of the primary object.
                        return new schema.PrimaryBrand(name, color);
                }
            }
        }

        /**
         * Writes name and then color, each null-tolerant.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.PrimaryBrand value) {
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
            writer.name("color");
            new NullableAdapter<>(new ObjectAdapter<>(ColorSpec.INSTANCE, false)).toJson(writer, customScalarAdapters, value.color);
        }
    }

    /**
     * Reads a color that may carry a nested hex object, a plain string value, or both. Both are
     * kept as read, and neither is derived from the other.
     */
    public static final class ColorSpec implements Adapter<schema.ColorSpec> {
        public static final ColorSpec INSTANCE = new ColorSpec();
        /**
         * "hex" is index 0 and "value" is index 1.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("hex", "value");

        /**
         * For example, {"value":"red"} gives a ColorSpec with hex null and value "red".
         */
        @Override
        public schema.ColorSpec fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            schema.ColorHex hex = null;
            // This local is the color's "value" string, not the ColorSpec being built.
            String value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        hex = new NullableAdapter<>(new ObjectAdapter<>(ColorHex.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns at the end of the color object, with no checks.
                        return new schema.ColorSpec(hex, value);
                }
            }
        }

        /**
         * Here the parameter value is the ColorSpec, so its string field is read as value.value.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.ColorSpec value) {
            writer.name("hex");
            new NullableAdapter<>(new ObjectAdapter<>(ColorHex.INSTANCE, false)).toJson(writer, customScalarAdapters, value.hex);
            writer.name("value");
            // Writes the color's string field, or null, under the name "value".
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Reads the hex object, whose single field, code, is an optional string.
     */
    public static final class ColorHex implements Adapter<schema.ColorHex> {
        public static final ColorHex INSTANCE = new ColorHex();
        /**
         * Only "code" is selected.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("code");

        /**
         * An empty hex object gives a ColorHex holding null.
         */
        @Override
        public schema.ColorHex fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String code = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        code = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns at the end of the hex object.
                        return new schema.ColorHex(code);
                }
            }
        }

        /**
         * Writes code, or null, inside braces opened by ColorSpec's ObjectAdapter.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.ColorHex value) {
            writer.name("code");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.code);
        }
    }

    /**
     * Reads the secondary brand slot, which holds one optional text string.
     */
    public static final class SecondaryBrand implements Adapter<schema.SecondaryBrand> {
        public static final SecondaryBrand INSTANCE = new SecondaryBrand();
        /**
         * The same single name, "text", that TertiaryBrand uses.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        /**
         * {} and {"text":null} both give a SecondaryBrand holding null.
         */
        @Override
        public schema.SecondaryBrand fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns at the end of the secondary object.
                        return new schema.SecondaryBrand(text);
                }
            }
        }

        /**
         * Writes text, or null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.SecondaryBrand value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * Reads the tertiary brand slot, with the same shape as SecondaryBrand but producing
     * schema.TertiaryBrand.
     */
    public static final class TertiaryBrand implements Adapter<schema.TertiaryBrand> {
        public static final TertiaryBrand INSTANCE = new TertiaryBrand();
        /**
         * One name, "text".
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        /**
         * An absent text leaves the result holding null.
         */
        @Override
        public schema.TertiaryBrand fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns at the end of the tertiary object.
                        return new schema.TertiaryBrand(text);
                }
            }
        }

        /**
         * Writes text, or null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.TertiaryBrand value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * Reads the progress wrapper, whose only field is an optional details object.
     */
    public static final class ProgressWrapper implements Adapter<schema.ProgressWrapper> {
        public static final ProgressWrapper INSTANCE = new ProgressWrapper();
        /**
         * Only "details" is selected.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("details");

        /**
         * A wrapper without details still parses, holding null.
         */
        @Override
        public schema.ProgressWrapper fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            schema.ProgressDetails details = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // ProgressDetails has no required field, so any details object is
                        // accepted.
                        details = new NullableAdapter<>(new ObjectAdapter<>(ProgressDetails.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns at the end of the wrapper object.
                        return new schema.ProgressWrapper(details);
                }
            }
        }

        /**
         * Writes details, or JSON null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.ProgressWrapper value) {
            writer.name("details");
            new NullableAdapter<>(new ObjectAdapter<>(ProgressDetails.INSTANCE, false)).toJson(writer, customScalarAdapters, value.details);
        }
    }

    /**
     * Reads playback progress as two optional ints and an optional string. None of them is
     * range-checked, so a percent of 150 or a negative position is kept as read.
     */
    public static final class ProgressDetails implements Adapter<schema.ProgressDetails> {
        public static final ProgressDetails INSTANCE = new ProgressDetails();
        /**
         * "position" is index 0, "percent" is index 1 and "remaining" is index 2.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("position", "percent", "remaining");

        /**
         * For example, {"position":42,"percent":null} gives position 42, percent null and
         * remaining null.
         */
        @Override
        public schema.ProgressDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer position = null;
            Integer percent = null;
            String remaining = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // NullableIntAdapter returns null for JSON null and the int value
                        // otherwise.
                        position = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        percent = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        remaining = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns at the end of the details object with whatever was present.
                        return new schema.ProgressDetails(position, percent, remaining);
                }
            }
        }

        /**
         * Writes all three fields every time, as null where they are missing.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.ProgressDetails value) {
            writer.name("position");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.position);
            writer.name("percent");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.percent);
            writer.name("remaining");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.remaining);
        }
    }

    /**
     * Reads broadcaster info. broadcaster itself is optional on the item, but once present it must
     * carry a logo. For example, {"name":"X"} throws for the missing logo and fails the whole
     * item.
     */
    public static final class BroadcasterInfo implements Adapter<schema.BroadcasterInfo> {
        public static final BroadcasterInfo INSTANCE = new BroadcasterInfo();
        /**
         * "name" is index 0 and "logo" is index 1.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name", "logo");

        /**
         * name is optional, while logo is required and checked after the object ends.
         */
        @Override
        public schema.BroadcasterInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name = null;
            schema.BroadcasterLogo logo = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // Not wrapped in NullableAdapter: a logo must be an object, and
                        // BroadcasterLogo in turn requires its image.
                        logo = new ObjectAdapter<>(BroadcasterLogo.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Checked only after the broadcaster object has been fully read.
                        Assertions.checkFieldNotMissing(logo, "logo");
                        return new schema.BroadcasterInfo(name, logo);
                }
            }
        }

        /**
         * Writes name with the nullable adapter and logo with the non-null object adapter,
         * matching fromJson.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.BroadcasterInfo value) {
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
            writer.name("logo");
            new ObjectAdapter<>(BroadcasterLogo.INSTANCE, false).toJson(writer, customScalarAdapters, value.logo);
        }
    }

    /**
     * Reads the logo, which must carry an image object. The required chain from broadcaster down
     * to image ends at LogoImage, whose url is optional.
     */
    public static final class BroadcasterLogo implements Adapter<schema.BroadcasterLogo> {
        public static final BroadcasterLogo INSTANCE = new BroadcasterLogo();
        /**
         * One name, "image".
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("image");

        /**
         * {} reaches default with image null and throws.
         */
        @Override
        public schema.BroadcasterLogo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            schema.LogoImage image = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // The image is read as a non-null object by LogoImage.
                        image = new ObjectAdapter<>(LogoImage.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Checked only after the logo object has been fully read.
                        Assertions.checkFieldNotMissing(image, "image");
                        return new schema.BroadcasterLogo(image);
                }
            }
        }

        /**
         * Writes image with the non-null object adapter.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.BroadcasterLogo value) {
            writer.name("image");
            new ObjectAdapter<>(LogoImage.INSTANCE, false).toJson(writer, customScalarAdapters, value.image);
        }
    }

    /**
     * Reads the logo image, whose only field is an optional url string.
     */
    public static final class LogoImage implements Adapter<schema.LogoImage> {
        public static final LogoImage INSTANCE = new LogoImage();
        /**
         * Only "url" is selected.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("url");

        /**
         * {} gives a LogoImage holding null, which ends the chain of required objects above it.
         */
        @Override
        public schema.LogoImage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String url = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns at the end of the image object.
                        return new schema.LogoImage(url);
                }
            }
        }

        /**
         * Writes url, or null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.LogoImage value) {
            writer.name("url");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
        }
    }

    /**
     * Reads the items wrapper as an optional list of edges.
     */
    public static final class ItemsWrapper implements Adapter<schema.ItemsWrapper> {
        public static final ItemsWrapper INSTANCE = new ItemsWrapper();
        /**
         * One name, "edges".
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("edges");

        /**
         * A missing or null edges field gives a wrapper holding null, and [] gives an empty list.
         */
        @Override
        public schema.ItemsWrapper fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            List<schema.ItemEdge> edges = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // Each element must be an edge object, and each edge requires its details,
                        // so one edge without details fails the whole item.
                        edges = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ItemEdge.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns at the end of the wrapper object.
                        return new schema.ItemsWrapper(edges);
                }
            }
        }

        /**
         * Writes edges as an array in list order, or as JSON null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.ItemsWrapper value) {
            writer.name("edges");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ItemEdge.INSTANCE, false))).toJson(writer, customScalarAdapters, value.edges);
        }
    }

    /**
     * Reads one edge, whose required details are parsed by the shared
     * MovieDetailsItemAdapter.CastItem_Details adapter into an app.graphql2.CastItem.Details.
     */
    public static final class ItemEdge implements Adapter<schema.ItemEdge> {
        public static final ItemEdge INSTANCE = new ItemEdge();
        /**
         * Only "details" is selected.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("details");

        /**
         * {} reaches default with details null and throws.
         */
        @Override
        public schema.ItemEdge fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.CastItem.Details details = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // The details format is defined entirely by the shared CastItem_Details
                        // adapter, with ObjectAdapter supplying the braces.
                        details = new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.CastItem_Details.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Checked only after the edge object has been fully read.
                        Assertions.checkFieldNotMissing(details, "details");
                        return new schema.ItemEdge(details);
                }
            }
        }

        /**
         * Writes details with the non-null object adapter.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.ItemEdge value) {
            writer.name("details");
            new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.CastItem_Details.INSTANCE, false).toJson(writer, customScalarAdapters, value.details);
        }
    }

    /**
     * Reads the item's badge, whose only field is an optional label string.
     */
    public static final class BadgeInfo implements Adapter<schema.BadgeInfo> {
        public static final BadgeInfo INSTANCE = new BadgeInfo();
        /**
         * One name, "label".
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("label");

        /**
         * {} and {"label":null} both give a BadgeInfo holding null.
         */
        @Override
        public schema.BadgeInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns at the end of the badge object.
                        return new schema.BadgeInfo(label);
                }
            }
        }

        /**
         * Writes label, or null, as the last value inside the badge object.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, schema.BadgeInfo value) {
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
        }
    }
}
