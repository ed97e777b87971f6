/*
 * Converts the MovieNode response between JSON and its app.graphql2 types through a tree of
 * Adapter classes, each handling one object type and handing nested objects to the next through
 * Apollo's ObjectAdapter. ObjectAdapter calls beginObject and endObject around the wrapped
 * adapter, so each inner fromJson and toJson sees only the fields of its object. NullableAdapter
 * maps JSON null to Java null and back, ListAdapter handles arrays, and checkFieldNotMissing
 * throws after the field loop when a required field never received a value. Several adapters are
 * reused at more than one place, notably MovieNode_Named, MovieNode_Text, MovieNode_Url,
 * MovieNode_PriceOffer, AssetDto and ImageRef, so changing one changes every field that uses it.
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
import java.util.Arrays;
import java.util.List;

/**
 * Response adapters of the MovieNode fragment, one nested adapter per object type, in the form Apollo generates:
 * fields are matched by name (unknown ones skipped), a missing non-null field fails the parse, and toJson writes the
 * fields back under the same names. read/write handle the fragment's own fields inside an object already opened
 * by the caller.
 */
public final class MovieDetailsItemAdapter {
    /**
     * Same 25-name list as the nested MovieNode adapter, exposed so callers can see which fields
     * read recognises.
     */
    public static final List<String> RESPONSE_NAMES = MovieNode.RESPONSE_NAMES;

    private MovieDetailsItemAdapter() {
    }

    /**
     * Passes the reader straight to MovieNode.fromJson without an ObjectAdapter, so no beginObject
     * or endObject happens here. The caller must already be inside the object, and must call
     * endObject after this returns, once the object's last field has been consumed.
     */
    public static app.graphql2.MovieNode read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return MovieNode.INSTANCE.fromJson(reader, customScalarAdapters);
    }

    /**
     * Emits only the 25 name and value pairs; the enclosing beginObject and endObject stay with
     * the caller, just as they do for read.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode value) {
        MovieNode.INSTANCE.toJson(writer, customScalarAdapters, value);
    }

    /**
     * Adapter for the MovieNode object itself. It has 25 known fields, eight of them required (id,
     * playbackWindow, images, movieInfo, studioHolder, logoHolder, genreTags, imageHolder); the
     * other seventeen may be absent or null.
     */
    public static final class MovieNode implements Adapter<app.graphql2.MovieNode> {
        /**
         * The class has no instance fields, since all parse state lives in locals of fromJson, so
         * this one instance serves read, write and every call.
         */
        public static final MovieNode INSTANCE = new MovieNode();
        /**
         * A name's index in this list is its case number in fromJson's switch. Reordering,
         * inserting or removing a name without renumbering the cases would send values into the
         * wrong variables. For example, "images" sits at index 10, so a JSON "images" field is
         * handled by case 10.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "title", "description", "originalTitle", "slug", "genres", "tags", "keywords", "extras", "playbackWindow", "images", "movieInfo", "ranking", "credits", "rating", "studioHolder", "availability", "preview", "playback", "logoHolder", "tagline", "creditItems", "genreTags", "castList", "imageHolder");

        @Override
        public app.graphql2.MovieNode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            // Every local starts as null so the default branch can tell which required fields
            // never appeared. A present optional field holding JSON null leaves the same null
            // behind, so absent and null cannot be distinguished afterwards.
            String id = null;
            String title = null;
            String description = null;
            String originalTitle = null;
            String slug = null;
            List<String> genres = null;
            List<String> tags = null;
            List<String> keywords = null;
            List<String> extras = null;
            app.graphql2.MovieNode.PlaybackWindow playbackWindow = null;
            app.graphql2.MovieNode.Images images = null;
            app.graphql2.MovieNode.MovieInfo movieInfo = null;
            app.graphql2.MovieNode.Ranking ranking = null;
            app.graphql2.MovieNode.Credits credits = null;
            app.graphql2.MovieNode.Rating rating = null;
            app.graphql2.MovieNode.StudioHolder studioHolder = null;
            app.graphql2.MovieNode.Availability availability = null;
            app.graphql2.MovieNode.Preview preview = null;
            app.graphql2.MovieNode.Playback playback = null;
            app.graphql2.MovieNode.LogoHolder logoHolder = null;
            app.graphql2.MovieNode.Text tagline = null;
            List<app.graphql2.CreditItem> creditItems = null;
            List<app.graphql2.Tag> genreTags = null;
            app.graphql2.MovieNode.CastList castList = null;
            app.graphql2.MovieNode.ImageHolder imageHolder = null;
            // The loop ends only through the default branch's return or an exception. Each pass
            // consumes one field, and a field sent twice overwrites its earlier value with the
            // later one.
            while (true) {
                // selectName returns the index of the next field's name in RESPONSE_NAMES, skips
                // names it does not know, and returns -1 once the object has no fields left, which
                // falls through to default.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // Non-null String adapter with no NullableAdapter around it, so a JSON
                        // null for id does not produce a null id the way the nullable string
                        // fields below do.
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // Nullable string: an absent title and "title": null both leave title
                        // null.
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        originalTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        slug = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        // Nullable list of non-null strings. JSON null gives null, [] gives an
                        // empty list, and a null element inside the array fails the read. A new
                        // adapter chain is allocated on every call, wrapping the shared
                        // StringAdapter.
                        genres = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        tags = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        keywords = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        // extras uses the same nullable-list-of-strings chain as genres, tags and
                        // keywords, with the same empty-versus-null distinction.
                        extras = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        // Required object with no NullableAdapter. ObjectAdapter calls
                        // beginObject, so a JSON null here fails immediately, while a missing
                        // field is caught later by checkFieldNotMissing.
                        playbackWindow = new ObjectAdapter<>(MovieNode_PlaybackWindow.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        images = new ObjectAdapter<>(MovieNode_Images.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 11:
                        // movieInfo wraps the metadata object, which is itself required inside
                        // MovieInfo, so both levels must be present for the MovieNode to parse.
                        movieInfo = new ObjectAdapter<>(MovieNode_MovieInfo.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 12:
                        // Optional object. NullableAdapter consumes a JSON null and returns null
                        // before ObjectAdapter would try to open it, so "ranking": null is
                        // accepted.
                        ranking = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Ranking.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 13:
                        credits = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Credits.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 14:
                        rating = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Rating.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 15:
                        // studioHolder is required even though the studio inside it is nullable,
                        // so "studioHolder": {} parses to a StudioHolder with a null studio and
                        // passes the check below.
                        studioHolder = new ObjectAdapter<>(MovieNode_StudioHolder.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 16:
                        availability = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Availability.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 17:
                        // preview may be null, but a preview object that is present must contain
                        // providerHolder, or MovieNode_Preview throws and the whole MovieNode read
                        // fails.
                        preview = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Preview.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 18:
                        playback = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Playback.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 19:
                        logoHolder = new ObjectAdapter<>(MovieNode_LogoHolder.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 20:
                        // tagline reuses MovieNode_Text, the single-field text wrapper also used
                        // for credit names, availability extras and stream media labels.
                        tagline = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Text.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 21:
                        // The list may be null, but every element must be an object whose person
                        // field is present; otherwise CreditItem's check throws and aborts the
                        // whole read.
                        creditItems = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(CreditItem.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 22:
                        // Nullable at neither level: genreTags must be a JSON array and is checked
                        // below. An empty array still passes and yields an empty list.
                        genreTags = new ListAdapter<>(new ObjectAdapter<>(Tag.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 23:
                        castList = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_CastList.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 24:
                        // imageHolder must be an object, and its imageSet is required too, so both
                        // the field and its single child must be present.
                        imageHolder = new ObjectAdapter<>(MovieNode_ImageHolder.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    // Reached when selectName reports the object exhausted. Required fields are
                    // checked only now, after every field has been seen, because JSON fields may
                    // arrive in any order.
                    default:
                        // Throws when id never received a value, naming the field in the error.
                        // The eight checks run in this order, so when several are missing, the
                        // first in this list is the one reported.
                        Assertions.checkFieldNotMissing(id, "id");
                        Assertions.checkFieldNotMissing(playbackWindow, "playbackWindow");
                        Assertions.checkFieldNotMissing(images, "images");
                        Assertions.checkFieldNotMissing(movieInfo, "movieInfo");
                        Assertions.checkFieldNotMissing(studioHolder, "studioHolder");
                        Assertions.checkFieldNotMissing(logoHolder, "logoHolder");
                        Assertions.checkFieldNotMissing(genreTags, "genreTags");
                        Assertions.checkFieldNotMissing(imageHolder, "imageHolder");
                        // Arguments follow RESPONSE_NAMES order; optional fields that never
                        // appeared are passed as null.
                        return new app.graphql2.MovieNode(id, title, description, originalTitle, slug, genres, tags, keywords, extras, playbackWindow, images, movieInfo, ranking, credits, rating, studioHolder, availability, preview, playback, logoHolder, tagline, creditItems, genreTags, castList, imageHolder);
                }
            }
        }

        /**
         * Writes all 25 names in RESPONSE_NAMES order, whatever order they were read in, and
         * writes null optional values as explicit JSON null. A field absent on input therefore
         * comes back present with a null value.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode value) {
            writer.name("id");
            // Precondition: value.id is non-null, which fromJson guarantees for parsed objects.
            // The non-null String adapter has no null branch for a hand-built value.
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
            writer.name("description");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
            writer.name("originalTitle");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalTitle);
            writer.name("slug");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug);
            writer.name("genres");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.genres);
            writer.name("tags");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.tags);
            writer.name("keywords");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.keywords);
            writer.name("extras");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.extras);
            writer.name("playbackWindow");
            // Required object written through ObjectAdapter, which emits the braces around
            // MovieNode_PlaybackWindow's two fields. It expects playbackWindow to be non-null.
            new ObjectAdapter<>(MovieNode_PlaybackWindow.INSTANCE, false).toJson(writer, customScalarAdapters, value.playbackWindow);
            writer.name("images");
            new ObjectAdapter<>(MovieNode_Images.INSTANCE, false).toJson(writer, customScalarAdapters, value.images);
            writer.name("movieInfo");
            new ObjectAdapter<>(MovieNode_MovieInfo.INSTANCE, false).toJson(writer, customScalarAdapters, value.movieInfo);
            writer.name("ranking");
            // Optional objects go through NullableAdapter, which writes JSON null instead of
            // opening an object when the value is null.
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Ranking.INSTANCE, false)).toJson(writer, customScalarAdapters, value.ranking);
            writer.name("credits");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Credits.INSTANCE, false)).toJson(writer, customScalarAdapters, value.credits);
            writer.name("rating");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Rating.INSTANCE, false)).toJson(writer, customScalarAdapters, value.rating);
            writer.name("studioHolder");
            new ObjectAdapter<>(MovieNode_StudioHolder.INSTANCE, false).toJson(writer, customScalarAdapters, value.studioHolder);
            writer.name("availability");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Availability.INSTANCE, false)).toJson(writer, customScalarAdapters, value.availability);
            writer.name("preview");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Preview.INSTANCE, false)).toJson(writer, customScalarAdapters, value.preview);
            writer.name("playback");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Playback.INSTANCE, false)).toJson(writer, customScalarAdapters, value.playback);
            writer.name("logoHolder");
            new ObjectAdapter<>(MovieNode_LogoHolder.INSTANCE, false).toJson(writer, customScalarAdapters, value.logoHolder);
            writer.name("tagline");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Text.INSTANCE, false)).toJson(writer, customScalarAdapters, value.tagline);
            writer.name("creditItems");
            // A null creditItems list is written as JSON null, while an empty list is written as
            // [], keeping the distinction fromJson made.
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(CreditItem.INSTANCE, false))).toJson(writer, customScalarAdapters, value.creditItems);
            writer.name("genreTags");
            // Written as an array even when empty. genreTags must not be null here, matching the
            // check in fromJson.
            new ListAdapter<>(new ObjectAdapter<>(Tag.INSTANCE, false)).toJson(writer, customScalarAdapters, value.genreTags);
            writer.name("castList");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_CastList.INSTANCE, false)).toJson(writer, customScalarAdapters, value.castList);
            writer.name("imageHolder");
            new ObjectAdapter<>(MovieNode_ImageHolder.INSTANCE, false).toJson(writer, customScalarAdapters, value.imageHolder);
        }
    }

    /**
     * Both start and expiry are optional, so an empty object parses to a PlaybackWindow holding
     * two nulls, and no check runs before it is built.
     */
    public static final class MovieNode_PlaybackWindow implements Adapter<app.graphql2.MovieNode.PlaybackWindow> {
        public static final MovieNode_PlaybackWindow INSTANCE = new MovieNode_PlaybackWindow();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("start", "expiry");

        @Override
        public app.graphql2.MovieNode.PlaybackWindow fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Start start = null;
            app.graphql2.MovieNode.Expiry expiry = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // A null start skips MovieNode_Start entirely, so its required millis is
                        // enforced only when a start object is actually present.
                        start = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Start.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        expiry = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Expiry.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // There is no required field here, so the result is built as soon as the
                        // object is exhausted.
                        return new app.graphql2.MovieNode.PlaybackWindow(start, expiry);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.PlaybackWindow value) {
            writer.name("start");
            // Writes "start": null rather than omitting the key when start is null, so the output
            // always carries both keys.
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Start.INSTANCE, false)).toJson(writer, customScalarAdapters, value.start);
            writer.name("expiry");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Expiry.INSTANCE, false)).toJson(writer, customScalarAdapters, value.expiry);
        }
    }

    /**
     * Start holds a single required Long. For example, {"millis": 1500} yields Start(1500), while
     * {} throws at the check because millis is still null.
     */
    public static final class MovieNode_Start implements Adapter<app.graphql2.MovieNode.Start> {
        public static final MovieNode_Start INSTANCE = new MovieNode_Start();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("millis");

        @Override
        public app.graphql2.MovieNode.Start fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Long millis = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // Non-null Long adapter with no NullableAdapter to absorb a JSON null;
                        // only a missing millis reaches the check below as null.
                        millis = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Catches the case where the object never contained millis, so the local
                        // keeps its initial null.
                        Assertions.checkFieldNotMissing(millis, "millis");
                        return new app.graphql2.MovieNode.Start(millis);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Start value) {
            // The millis key is written unconditionally; value.millis is expected to be set, as
            // fromJson guarantees.
            writer.name("millis");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.millis);
        }
    }

    /**
     * label is optional and timestampMillis is required. {"label": "x", "timestampMillis": 5000}
     * gives Expiry("x", 5000); dropping timestampMillis makes the check throw, while dropping
     * label just leaves it null.
     */
    public static final class MovieNode_Expiry implements Adapter<app.graphql2.MovieNode.Expiry> {
        public static final MovieNode_Expiry INSTANCE = new MovieNode_Expiry();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("label", "timestampMillis");

        @Override
        public app.graphql2.MovieNode.Expiry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String label = null;
            Long timestampMillis = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        timestampMillis = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Only timestampMillis is checked, since label is read through the
                        // nullable adapter and may legitimately stay null.
                        Assertions.checkFieldNotMissing(timestampMillis, "timestampMillis");
                        return new app.graphql2.MovieNode.Expiry(label, timestampMillis);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Expiry value) {
            // label is written first even when null, then timestampMillis, the same order as in
            // RESPONSE_NAMES.
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
            writer.name("timestampMillis");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.timestampMillis);
        }
    }

    /**
     * Two optional sub-objects: source, read by the shared MovieNode_Named adapter, and backdrop,
     * which nests two more levels. Either may be absent or null.
     */
    public static final class MovieNode_Images implements Adapter<app.graphql2.MovieNode.Images> {
        public static final MovieNode_Images INSTANCE = new MovieNode_Images();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("source", "backdrop");

        @Override
        public app.graphql2.MovieNode.Images fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Named source = null;
            app.graphql2.MovieNode.Backdrop backdrop = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // MovieNode_Named is the same single-name adapter used for
                        // studioHolder.studio and providerHolder.provider.
                        source = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Named.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        backdrop = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Backdrop.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.Images(source, backdrop);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Images value) {
            writer.name("source");
            // Writes source through the same Named adapter it was read with, so the round trip
            // keeps the {"name": ...} shape.
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Named.INSTANCE, false)).toJson(writer, customScalarAdapters, value.source);
            writer.name("backdrop");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Backdrop.INSTANCE, false)).toJson(writer, customScalarAdapters, value.backdrop);
        }
    }

    /**
     * Reads an object whose only known field is a nullable name. {"name": null}, {} and an object
     * holding only unknown fields all yield a Named with a null name.
     */
    public static final class MovieNode_Named implements Adapter<app.graphql2.MovieNode.Named> {
        public static final MovieNode_Named INSTANCE = new MovieNode_Named();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name");

        @Override
        public app.graphql2.MovieNode.Named fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.Named(name);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Named value) {
            // The name key is written even when null, so a parsed {} is written back as {"name":
            // null}.
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * A single nullable text field. This adapter backs tagline, CreditsInner.name,
     * AvailabilityExtra.label and Stream2_Media.label, so a change here affects all four.
     */
    public static final class MovieNode_Text implements Adapter<app.graphql2.MovieNode.Text> {
        public static final MovieNode_Text INSTANCE = new MovieNode_Text();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.MovieNode.Text fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Any unknown fields beside text have already been skipped by selectName,
                        // so only text survives into the result.
                        return new app.graphql2.MovieNode.Text(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Text value) {
            // Writes one key; the surrounding braces come from the ObjectAdapter of whichever
            // field uses Text.
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * Nullable url wrapper shared by both logo and fallback in MovieNode_Logos.
     */
    public static final class MovieNode_Url implements Adapter<app.graphql2.MovieNode.Url> {
        public static final MovieNode_Url INSTANCE = new MovieNode_Url();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("url");

        @Override
        public app.graphql2.MovieNode.Url fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String url = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // The url string is kept as sent, with no parsing or format check.
                        return new app.graphql2.MovieNode.Url(url);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Url value) {
            writer.name("url");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
        }
    }

    /**
     * name and details are both optional. details adds one more nesting level, down through
     * MovieNode_BackdropDetails to MovieNode_ColorInfo.
     */
    public static final class MovieNode_Backdrop implements Adapter<app.graphql2.MovieNode.Backdrop> {
        public static final MovieNode_Backdrop INSTANCE = new MovieNode_Backdrop();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name", "details");

        @Override
        public app.graphql2.MovieNode.Backdrop fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name = null;
            app.graphql2.MovieNode.BackdropDetails details = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // NullableAdapter skips a JSON null details as a whole, so nothing below
                        // it is parsed.
                        details = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_BackdropDetails.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.Backdrop(name, details);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Backdrop value) {
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
            writer.name("details");
            // A null details is written as "details": null, so the inner colour objects appear
            // only when details is set.
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_BackdropDetails.INSTANCE, false)).toJson(writer, customScalarAdapters, value.details);
        }
    }

    /**
     * Carries a colour twice, as a nested colorInfo object and as a flat color string. The two are
     * read independently, neither is required, and nothing reconciles them.
     */
    public static final class MovieNode_BackdropDetails implements Adapter<app.graphql2.MovieNode.BackdropDetails> {
        public static final MovieNode_BackdropDetails INSTANCE = new MovieNode_BackdropDetails();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("colorInfo", "color");

        @Override
        public app.graphql2.MovieNode.BackdropDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.ColorInfo colorInfo = null;
            String color = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        colorInfo = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_ColorInfo.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        color = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // If both colour fields are absent, the result still exists with two nulls
                        // rather than being null itself.
                        return new app.graphql2.MovieNode.BackdropDetails(colorInfo, color);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.BackdropDetails value) {
            writer.name("colorInfo");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_ColorInfo.INSTANCE, false)).toJson(writer, customScalarAdapters, value.colorInfo);
            writer.name("color");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.color);
        }
    }

    /**
     * A single nullable hex string, passed through as text with no format check.
     */
    public static final class MovieNode_ColorInfo implements Adapter<app.graphql2.MovieNode.ColorInfo> {
        public static final MovieNode_ColorInfo INSTANCE = new MovieNode_ColorInfo();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("hex");

        @Override
        public app.graphql2.MovieNode.ColorInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String hex = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        hex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // An unknown field next to hex is skipped, so {"rgb": ...} yields a
                        // ColorInfo with a null hex.
                        return new app.graphql2.MovieNode.ColorInfo(hex);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.ColorInfo value) {
            writer.name("hex");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.hex);
        }
    }

    /**
     * Required wrapper around the required metadata object. Both MovieNode.movieInfo and
     * MovieInfo.metadata must be present for a MovieNode to parse.
     */
    public static final class MovieNode_MovieInfo implements Adapter<app.graphql2.MovieNode.MovieInfo> {
        public static final MovieNode_MovieInfo INSTANCE = new MovieNode_MovieInfo();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("metadata");

        @Override
        public app.graphql2.MovieNode.MovieInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Metadata metadata = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // There is no NullableAdapter here, so "metadata": null fails when
                        // ObjectAdapter tries to open the object.
                        metadata = new ObjectAdapter<>(MovieNode_Metadata.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(metadata, "metadata");
                        return new app.graphql2.MovieNode.MovieInfo(metadata);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.MovieInfo value) {
            writer.name("metadata");
            // Expects value.metadata to be non-null, as fromJson guarantees; the braces come from
            // ObjectAdapter.
            new ObjectAdapter<>(MovieNode_Metadata.INSTANCE, false).toJson(writer, customScalarAdapters, value.metadata);
        }
    }

    /**
     * Eight optional fields, five of them lists of reference objects read by shared adapters
     * (RecommendationRef, SimilarRef, ExtraRef, GenreRef, ItemRef). Since none is checked, {}
     * parses to a Metadata whose fields are all null.
     */
    public static final class MovieNode_Metadata implements Adapter<app.graphql2.MovieNode.Metadata> {
        public static final MovieNode_Metadata INSTANCE = new MovieNode_Metadata();
        /**
         * Switch cases 0 to 7 in fromJson follow this order, and toJson writes in the same order.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("range", "shortTitle", "contentRefs", "similarRefs", "extraRefs", "genreRefs", "itemRefs", "attribution");

        @Override
        public app.graphql2.MovieNode.Metadata fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Range range = null;
            String shortTitle = null;
            List<app.graphql2.RecommendationRef> contentRefs = null;
            List<app.graphql2.SimilarRef> similarRefs = null;
            List<app.graphql2.ExtraRef> extraRefs = null;
            List<app.graphql2.GenreRef> genreRefs = null;
            List<app.graphql2.ItemRef> itemRefs = null;
            app.graphql2.MovieNode.Attribution attribution = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        range = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Range.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        shortTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        // Each list is nullable as a whole but its elements are not, so a null
                        // entry inside contentRefs fails the read even though the list itself may
                        // be null.
                        contentRefs = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(RecommendationRef.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        similarRefs = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(SimilarRef.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        extraRefs = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ExtraRef.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        // genreRefs holds plain label objects, unlike the neighbouring lists,
                        // which wrap AssetDto items.
                        genreRefs = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GenreRef.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        itemRefs = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ItemRef.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        // attribution nests an inner object of the same name, read by
                        // MovieNode_SiblingData.
                        attribution = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Attribution.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.Metadata(range, shortTitle, contentRefs, similarRefs, extraRefs, genreRefs, itemRefs, attribution);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Metadata value) {
            writer.name("range");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Range.INSTANCE, false)).toJson(writer, customScalarAdapters, value.range);
            writer.name("shortTitle");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle);
            writer.name("contentRefs");
            // An empty contentRefs list is written as [], and a null one as JSON null.
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(RecommendationRef.INSTANCE, false))).toJson(writer, customScalarAdapters, value.contentRefs);
            writer.name("similarRefs");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(SimilarRef.INSTANCE, false))).toJson(writer, customScalarAdapters, value.similarRefs);
            writer.name("extraRefs");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ExtraRef.INSTANCE, false))).toJson(writer, customScalarAdapters, value.extraRefs);
            writer.name("genreRefs");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GenreRef.INSTANCE, false))).toJson(writer, customScalarAdapters, value.genreRefs);
            writer.name("itemRefs");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ItemRef.INSTANCE, false))).toJson(writer, customScalarAdapters, value.itemRefs);
            writer.name("attribution");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Attribution.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attribution);
        }
    }

    /**
     * Two optional strings, text and subtitle. A Range with both null is a valid result.
     */
    public static final class MovieNode_Range implements Adapter<app.graphql2.MovieNode.Range> {
        public static final MovieNode_Range INSTANCE = new MovieNode_Range();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text", "subtitle");

        @Override
        public app.graphql2.MovieNode.Range fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            String subtitle = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // The result is built even when neither field appeared; the caller's
                        // NullableAdapter decides whether the range itself may be null.
                        return new app.graphql2.MovieNode.Range(text, subtitle);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Range value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
            writer.name("subtitle");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle);
        }
    }

    /**
     * Wrapper whose only field, also named attribution, holds the optional SiblingData. A null or
     * missing inner value still yields an Attribution object.
     */
    public static final class MovieNode_Attribution implements Adapter<app.graphql2.MovieNode.Attribution> {
        public static final MovieNode_Attribution INSTANCE = new MovieNode_Attribution();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("attribution");

        @Override
        public app.graphql2.MovieNode.Attribution fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.SiblingData attribution = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // When the inner attribution is null, MovieNode_SiblingData never runs, so
                        // its required siblings list is not enforced.
                        attribution = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_SiblingData.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.Attribution(attribution);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Attribution value) {
            writer.name("attribution");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_SiblingData.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attribution);
        }
    }

    /**
     * A single optional int read through NullableIntAdapter. Ranking(null) is a valid result,
     * distinct from a null ranking at the MovieNode level.
     */
    public static final class MovieNode_Ranking implements Adapter<app.graphql2.MovieNode.Ranking> {
        public static final MovieNode_Ranking INSTANCE = new MovieNode_Ranking();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.MovieNode.Ranking fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.Ranking(value);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Ranking value) {
            writer.name("value");
            // Writes "value": null when the Integer is null, keeping the key present.
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Credits wraps an optional inner object, which wraps an optional Text name. This gives
     * credits, credits.inner, credits.inner.name and name.text, each of which can be null
     * independently.
     */
    public static final class MovieNode_Credits implements Adapter<app.graphql2.MovieNode.Credits> {
        public static final MovieNode_Credits INSTANCE = new MovieNode_Credits();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("inner");

        @Override
        public app.graphql2.MovieNode.Credits fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.CreditsInner inner = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // A null inner stops the descent, so no Text is parsed for it.
                        inner = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_CreditsInner.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.Credits(inner);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Credits value) {
            writer.name("inner");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_CreditsInner.INSTANCE, false)).toJson(writer, customScalarAdapters, value.inner);
        }
    }

    /**
     * Its name is a Text object, not a plain string, so the value sits one level deeper, at
     * name.text.
     */
    public static final class MovieNode_CreditsInner implements Adapter<app.graphql2.MovieNode.CreditsInner> {
        public static final MovieNode_CreditsInner INSTANCE = new MovieNode_CreditsInner();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name");

        @Override
        public app.graphql2.MovieNode.CreditsInner fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Text name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Text.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.CreditsInner(name);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.CreditsInner value) {
            writer.name("name");
            // Reuses MovieNode_Text for writing too, so name comes out as {"text": ...} or null.
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Text.INSTANCE, false)).toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * A single optional code string; no set of allowed codes is checked here.
     */
    public static final class MovieNode_Rating implements Adapter<app.graphql2.MovieNode.Rating> {
        public static final MovieNode_Rating INSTANCE = new MovieNode_Rating();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("code");

        @Override
        public app.graphql2.MovieNode.Rating fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String code = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        code = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // {} or {"code": null} both give a Rating with a null code.
                        return new app.graphql2.MovieNode.Rating(code);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Rating value) {
            writer.name("code");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.code);
        }
    }

    /**
     * Required at MovieNode level, but its studio is optional, so the presence of the holder does
     * not mean a studio name is known.
     */
    public static final class MovieNode_StudioHolder implements Adapter<app.graphql2.MovieNode.StudioHolder> {
        public static final MovieNode_StudioHolder INSTANCE = new MovieNode_StudioHolder();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("studio");

        @Override
        public app.graphql2.MovieNode.StudioHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Named studio = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // Reads studio with MovieNode_Named, so the studio's text is at
                        // studio.name.
                        studio = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Named.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.StudioHolder(studio);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.StudioHolder value) {
            writer.name("studio");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Named.INSTANCE, false)).toJson(writer, customScalarAdapters, value.studio);
        }
    }

    /**
     * available is a nullable Boolean, so three states come through: true, false, and null for
     * both absence and JSON null. window and extra are optional objects.
     */
    public static final class MovieNode_Availability implements Adapter<app.graphql2.MovieNode.Availability> {
        public static final MovieNode_Availability INSTANCE = new MovieNode_Availability();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("available", "window", "extra");

        @Override
        public app.graphql2.MovieNode.Availability fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Boolean available = null;
            app.graphql2.MovieNode.Window window = null;
            app.graphql2.MovieNode.AvailabilityExtra extra = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        available = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        window = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Window.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        extra = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_AvailabilityExtra.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Built without checks, so an empty availability object yields three
                        // nulls.
                        return new app.graphql2.MovieNode.Availability(available, window, extra);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Availability value) {
            writer.name("available");
            // A null available is written as JSON null rather than false, preserving the third
            // state.
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available);
            writer.name("window");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Window.INSTANCE, false)).toJson(writer, customScalarAdapters, value.window);
            writer.name("extra");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_AvailabilityExtra.INSTANCE, false)).toJson(writer, customScalarAdapters, value.extra);
        }
    }

    /**
     * maxDays and minDays are separate nullable ints, taken as sent with no range or ordering
     * check between them. label is an optional string.
     */
    public static final class MovieNode_Window implements Adapter<app.graphql2.MovieNode.Window> {
        public static final MovieNode_Window INSTANCE = new MovieNode_Window();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("maxDays", "minDays", "label");

        @Override
        public app.graphql2.MovieNode.Window fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer maxDays = null;
            Integer minDays = null;
            String label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        maxDays = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        minDays = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Any of the three may be null in the result.
                        return new app.graphql2.MovieNode.Window(maxDays, minDays, label);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Window value) {
            writer.name("maxDays");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxDays);
            writer.name("minDays");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.minDays);
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * Its label is a Text object read by the shared MovieNode_Text adapter, so the string sits at
     * label.text.
     */
    public static final class MovieNode_AvailabilityExtra implements Adapter<app.graphql2.MovieNode.AvailabilityExtra> {
        public static final MovieNode_AvailabilityExtra INSTANCE = new MovieNode_AvailabilityExtra();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("label");

        @Override
        public app.graphql2.MovieNode.AvailabilityExtra fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Text label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        label = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Text.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.AvailabilityExtra(label);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.AvailabilityExtra value) {
            writer.name("label");
            // A null label is written as JSON null; a set one goes out as {"text": ...}.
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Text.INSTANCE, false)).toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * title is optional and providerHolder is required. A preview present without providerHolder
     * fails the whole MovieNode read, not just this field.
     */
    public static final class MovieNode_Preview implements Adapter<app.graphql2.MovieNode.Preview> {
        public static final MovieNode_Preview INSTANCE = new MovieNode_Preview();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("title", "providerHolder");

        @Override
        public app.graphql2.MovieNode.Preview fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String title = null;
            app.graphql2.MovieNode.ProviderHolder providerHolder = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // No NullableAdapter, so "providerHolder": null fails when the object is
                        // opened, and an absent one fails at the check.
                        providerHolder = new ObjectAdapter<>(MovieNode_ProviderHolder.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(providerHolder, "providerHolder");
                        return new app.graphql2.MovieNode.Preview(title, providerHolder);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Preview value) {
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
            writer.name("providerHolder");
            // Expects value.providerHolder to be non-null, as parsing guarantees.
            new ObjectAdapter<>(MovieNode_ProviderHolder.INSTANCE, false).toJson(writer, customScalarAdapters, value.providerHolder);
        }
    }

    /**
     * Requires provider and reads it without NullableAdapter, so provider must be a JSON object,
     * although the name inside it may still be null.
     */
    public static final class MovieNode_ProviderHolder implements Adapter<app.graphql2.MovieNode.ProviderHolder> {
        public static final MovieNode_ProviderHolder INSTANCE = new MovieNode_ProviderHolder();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("provider");

        @Override
        public app.graphql2.MovieNode.ProviderHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Named provider = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        provider = new ObjectAdapter<>(MovieNode_Named.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Throws when the holder object lacked a provider field, which also aborts
                        // the enclosing Preview and MovieNode.
                        Assertions.checkFieldNotMissing(provider, "provider");
                        return new app.graphql2.MovieNode.ProviderHolder(provider);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.ProviderHolder value) {
            writer.name("provider");
            new ObjectAdapter<>(MovieNode_Named.INSTANCE, false).toJson(writer, customScalarAdapters, value.provider);
        }
    }

    /**
     * An optional detailPlayback inside an optional playback, so MovieNode.playback,
     * playback.detailPlayback or both may be null.
     */
    public static final class MovieNode_Playback implements Adapter<app.graphql2.MovieNode.Playback> {
        public static final MovieNode_Playback INSTANCE = new MovieNode_Playback();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("detailPlayback");

        @Override
        public app.graphql2.MovieNode.Playback fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.DetailPlayback detailPlayback = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        detailPlayback = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_DetailPlayback.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // With detailPlayback absent, the result is a Playback holding null, not a
                        // null Playback.
                        return new app.graphql2.MovieNode.Playback(detailPlayback);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Playback value) {
            writer.name("detailPlayback");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_DetailPlayback.INSTANCE, false)).toJson(writer, customScalarAdapters, value.detailPlayback);
        }
    }

    /**
     * Eight optional fields: the block and stage objects plus six lists (playables, rentables,
     * purchasables, upgradeSubscriptionIds, externals, upsells). None is checked here, so {}
     * parses with all eight null, although list elements carry their own required fields.
     */
    public static final class MovieNode_DetailPlayback implements Adapter<app.graphql2.MovieNode.DetailPlayback> {
        public static final MovieNode_DetailPlayback INSTANCE = new MovieNode_DetailPlayback();
        /**
         * Cases 0 to 7 follow this order.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("block", "stage", "playables", "rentables", "purchasables", "upgradeSubscriptionIds", "externals", "upsells");

        @Override
        public app.graphql2.MovieNode.DetailPlayback fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Block block = null;
            app.graphql2.MovieNode.Stage stage = null;
            List<app.graphql2.MovieNode.Entitlement> playables = null;
            List<app.graphql2.MovieNode.PriceOffer> rentables = null;
            List<app.graphql2.MovieNode.PriceOffer> purchasables = null;
            List<String> upgradeSubscriptionIds = null;
            List<app.graphql2.MovieNode.External> externals = null;
            List<app.graphql2.MovieNode.Upsell> upsells = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        block = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Block.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        stage = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Stage.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        // Each playable must be an Entitlement object with its seven required
                        // fields, or the read fails.
                        playables = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_Entitlement.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // rentables and purchasables share MovieNode_PriceOffer, so both lists
                        // hold the same element type with the same four required fields.
                        rentables = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_PriceOffer.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        purchasables = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_PriceOffer.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        // A nullable list of non-null strings: the list may be null or empty, but
                        // no element may be null.
                        upgradeSubscriptionIds = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        externals = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_External.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        // Each upsell needs id, readablePackageName and typeName.
                        upsells = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_Upsell.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.DetailPlayback(block, stage, playables, rentables, purchasables, upgradeSubscriptionIds, externals, upsells);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.DetailPlayback value) {
            // toJson writes all eight keys, using JSON null for each field left null.
            writer.name("block");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Block.INSTANCE, false)).toJson(writer, customScalarAdapters, value.block);
            writer.name("stage");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Stage.INSTANCE, false)).toJson(writer, customScalarAdapters, value.stage);
            writer.name("playables");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_Entitlement.INSTANCE, false))).toJson(writer, customScalarAdapters, value.playables);
            writer.name("rentables");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_PriceOffer.INSTANCE, false))).toJson(writer, customScalarAdapters, value.rentables);
            writer.name("purchasables");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_PriceOffer.INSTANCE, false))).toJson(writer, customScalarAdapters, value.purchasables);
            writer.name("upgradeSubscriptionIds");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.upgradeSubscriptionIds);
            writer.name("externals");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_External.INSTANCE, false))).toJson(writer, customScalarAdapters, value.externals);
            writer.name("upsells");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_Upsell.INSTANCE, false))).toJson(writer, customScalarAdapters, value.upsells);
        }
    }

    /**
     * Two optional lists: streams, read by the Stream2 adapter, and chapters, each of whose ranges
     * must carry both start and end.
     */
    public static final class MovieNode_Block implements Adapter<app.graphql2.MovieNode.Block> {
        public static final MovieNode_Block INSTANCE = new MovieNode_Block();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("streams", "chapters");

        @Override
        public app.graphql2.MovieNode.Block fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            List<app.graphql2.Stream2> streams = null;
            List<app.graphql2.MovieNode.Chapter> chapters = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        streams = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Stream2.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // A single chapter missing its range, or a range missing a bound, fails
                        // the read of the whole block.
                        chapters = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_Chapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.Block(streams, chapters);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Block value) {
            writer.name("streams");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Stream2.INSTANCE, false))).toJson(writer, customScalarAdapters, value.streams);
            writer.name("chapters");
            // Chapters are written back in list order through the same Chapter adapter.
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_Chapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.chapters);
        }
    }

    /**
     * Required at MovieNode level, and requires logos in turn. Inside Logos, however, logo and
     * fallback are both optional, so a parsed holder may still carry no URL at all.
     */
    public static final class MovieNode_LogoHolder implements Adapter<app.graphql2.MovieNode.LogoHolder> {
        public static final MovieNode_LogoHolder INSTANCE = new MovieNode_LogoHolder();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("logos");

        @Override
        public app.graphql2.MovieNode.LogoHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Logos logos = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        logos = new ObjectAdapter<>(MovieNode_Logos.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Throws when logos never appeared; "logos": null fails earlier, when
                        // ObjectAdapter tries to open it.
                        Assertions.checkFieldNotMissing(logos, "logos");
                        return new app.graphql2.MovieNode.LogoHolder(logos);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.LogoHolder value) {
            writer.name("logos");
            new ObjectAdapter<>(MovieNode_Logos.INSTANCE, false).toJson(writer, customScalarAdapters, value.logos);
        }
    }

    /**
     * logo and fallback are read alike through MovieNode_Url, and the adapter does not choose
     * between them; that choice is left to the code that reads the result.
     */
    public static final class MovieNode_Logos implements Adapter<app.graphql2.MovieNode.Logos> {
        public static final MovieNode_Logos INSTANCE = new MovieNode_Logos();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("logo", "fallback");

        @Override
        public app.graphql2.MovieNode.Logos fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Url logo = null;
            app.graphql2.MovieNode.Url fallback = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        logo = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Url.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        fallback = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Url.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // {} parses to a Logos with two nulls.
                        return new app.graphql2.MovieNode.Logos(logo, fallback);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Logos value) {
            writer.name("logo");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Url.INSTANCE, false)).toJson(writer, customScalarAdapters, value.logo);
            writer.name("fallback");
            // Both keys are written, each as {"url": ...} or null.
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Url.INSTANCE, false)).toJson(writer, customScalarAdapters, value.fallback);
        }
    }

    /**
     * An optional list of CastItem objects. The list may be null or empty, but each element must
     * be an object.
     */
    public static final class MovieNode_CastList implements Adapter<app.graphql2.MovieNode.CastList> {
        public static final MovieNode_CastList INSTANCE = new MovieNode_CastList();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("items");

        @Override
        public app.graphql2.MovieNode.CastList fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            List<app.graphql2.CastItem> items = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        items = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(CastItem.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // The list order from the JSON is kept as read.
                        return new app.graphql2.MovieNode.CastList(items);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.CastList value) {
            writer.name("items");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(CastItem.INSTANCE, false))).toJson(writer, customScalarAdapters, value.items);
        }
    }

    /**
     * imageSet is required and read by the ImageSet adapter, whose four image slots are each
     * optional.
     */
    public static final class MovieNode_ImageHolder implements Adapter<app.graphql2.MovieNode.ImageHolder> {
        public static final MovieNode_ImageHolder INSTANCE = new MovieNode_ImageHolder();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("imageSet");

        @Override
        public app.graphql2.MovieNode.ImageHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ImageSet imageSet = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        imageSet = new ObjectAdapter<>(ImageSet.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Fails when imageSet is missing; an imageSet of {} passes this check.
                        Assertions.checkFieldNotMissing(imageSet, "imageSet");
                        return new app.graphql2.MovieNode.ImageHolder(imageSet);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.ImageHolder value) {
            writer.name("imageSet");
            new ObjectAdapter<>(ImageSet.INSTANCE, false).toJson(writer, customScalarAdapters, value.imageSet);
        }
    }

    /**
     * A stream carries only an optional media object, whose label is again a Text wrapper.
     */
    public static final class Stream2 implements Adapter<app.graphql2.Stream2> {
        public static final Stream2 INSTANCE = new Stream2();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("media");

        @Override
        public app.graphql2.Stream2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Stream2.Media media = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        media = new NullableAdapter<>(new ObjectAdapter<>(Stream2_Media.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Fields other than media are skipped, so {} yields a Stream2 with null
                        // media.
                        return new app.graphql2.Stream2(media);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Stream2 value) {
            writer.name("media");
            new NullableAdapter<>(new ObjectAdapter<>(Stream2_Media.INSTANCE, false)).toJson(writer, customScalarAdapters, value.media);
        }
    }

    /**
     * Reuses MovieNode_Text for label, the same adapter used for tagline.
     */
    public static final class Stream2_Media implements Adapter<app.graphql2.Stream2.Media> {
        public static final Stream2_Media INSTANCE = new Stream2_Media();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("label");

        @Override
        public app.graphql2.Stream2.Media fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Text label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        label = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Text.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Stream2.Media(label);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Stream2.Media value) {
            writer.name("label");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Text.INSTANCE, false)).toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * person is required and must be an object, so a credit entry without it fails the read of the
     * whole creditItems list.
     */
    public static final class CreditItem implements Adapter<app.graphql2.CreditItem> {
        public static final CreditItem INSTANCE = new CreditItem();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("person");

        @Override
        public app.graphql2.CreditItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.CreditItem.Person person = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        person = new ObjectAdapter<>(CreditItem_Person.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(person, "person");
                        return new app.graphql2.CreditItem(person);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.CreditItem value) {
            writer.name("person");
            // Expects value.person to be non-null, as fromJson guarantees.
            new ObjectAdapter<>(CreditItem_Person.INSTANCE, false).toJson(writer, customScalarAdapters, value.person);
        }
    }

    /**
     * Only id is read, as a required non-null string; any other fields sent for a person are
     * skipped by selectName.
     */
    public static final class CreditItem_Person implements Adapter<app.graphql2.CreditItem.Person> {
        public static final CreditItem_Person INSTANCE = new CreditItem_Person();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id");

        @Override
        public app.graphql2.CreditItem.Person fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // {"name": "x"} fails here because id never appeared.
                        Assertions.checkFieldNotMissing(id, "id");
                        return new app.graphql2.CreditItem.Person(id);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.CreditItem.Person value) {
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        }
    }

    /**
     * These are the elements of the required genreTags list. Each tag's name is optional, so a
     * list of {} entries parses to tags with null names.
     */
    public static final class Tag implements Adapter<app.graphql2.Tag> {
        public static final Tag INSTANCE = new Tag();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name");

        @Override
        public app.graphql2.Tag fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Tag(name);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Tag value) {
            writer.name("name");
            // A null name is written as JSON null, so an element read from {} comes back as
            // {"name": null}.
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * An optional details object. A cast entry with no known field parses to a CastItem with null
     * details.
     */
    public static final class CastItem implements Adapter<app.graphql2.CastItem> {
        public static final CastItem INSTANCE = new CastItem();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("details");

        @Override
        public app.graphql2.CastItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.CastItem.Details details = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        details = new NullableAdapter<>(new ObjectAdapter<>(CastItem_Details.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.CastItem(details);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.CastItem value) {
            writer.name("details");
            new NullableAdapter<>(new ObjectAdapter<>(CastItem_Details.INSTANCE, false)).toJson(writer, customScalarAdapters, value.details);
        }
    }

    /**
     * Here id is nullable, unlike the required id of CreditItem_Person, so a cast member without
     * an id still parses.
     */
    public static final class CastItem_Details implements Adapter<app.graphql2.CastItem.Details> {
        public static final CastItem_Details INSTANCE = new CastItem_Details();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name");

        @Override
        public app.graphql2.CastItem.Details fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            String name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Both fields may be null in the result.
                        return new app.graphql2.CastItem.Details(id, name);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.CastItem.Details value) {
            writer.name("id");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * Wraps one optional item read by the shared AssetDto adapter. SimilarRef and ExtraRef below
     * have the same shape and differ only in the Java type they build.
     */
    public static final class RecommendationRef implements Adapter<app.graphql2.RecommendationRef> {
        public static final RecommendationRef INSTANCE = new RecommendationRef();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("item");

        @Override
        public app.graphql2.RecommendationRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.AssetDto item = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // When item is present, AssetDto's required __typename and id must be
                        // present too; a null item skips those checks.
                        item = new NullableAdapter<>(new ObjectAdapter<>(AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.RecommendationRef(item);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.RecommendationRef value) {
            writer.name("item");
            new NullableAdapter<>(new ObjectAdapter<>(AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.item);
        }
    }

    /**
     * Same structure as RecommendationRef. Its item goes through the same AssetDto adapter and the
     * same checks.
     */
    public static final class SimilarRef implements Adapter<app.graphql2.SimilarRef> {
        public static final SimilarRef INSTANCE = new SimilarRef();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("item");

        @Override
        public app.graphql2.SimilarRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.AssetDto item = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        item = new NullableAdapter<>(new ObjectAdapter<>(AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.SimilarRef(item);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.SimilarRef value) {
            writer.name("item");
            new NullableAdapter<>(new ObjectAdapter<>(AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.item);
        }
    }

    /**
     * A single optional AssetDto item; a null item is consumed without reading any of its required
     * fields.
     */
    public static final class ExtraRef implements Adapter<app.graphql2.ExtraRef> {
        public static final ExtraRef INSTANCE = new ExtraRef();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("item");

        @Override
        public app.graphql2.ExtraRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.AssetDto item = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        item = new NullableAdapter<>(new ObjectAdapter<>(AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.ExtraRef(item);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ExtraRef value) {
            writer.name("item");
            new NullableAdapter<>(new ObjectAdapter<>(AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.item);
        }
    }

    /**
     * Unlike the other refs, it holds a plain optional label string rather than an item object.
     */
    public static final class GenreRef implements Adapter<app.graphql2.GenreRef> {
        public static final GenreRef INSTANCE = new GenreRef();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("label");

        @Override
        public app.graphql2.GenreRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.GenreRef(label);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.GenreRef value) {
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * Pairs an optional ImageRef with an optional AssetDto; either or both may be null.
     */
    public static final class ItemRef implements Adapter<app.graphql2.ItemRef> {
        public static final ItemRef INSTANCE = new ItemRef();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("image", "asset");

        @Override
        public app.graphql2.ItemRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ImageRef image = null;
            app.graphql2.AssetDto asset = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        image = new NullableAdapter<>(new ObjectAdapter<>(ImageRef.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        asset = new NullableAdapter<>(new ObjectAdapter<>(AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Fields are independent, so an item with only an image and no asset is a
                        // valid result.
                        return new app.graphql2.ItemRef(image, asset);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ItemRef value) {
            writer.name("image");
            new NullableAdapter<>(new ObjectAdapter<>(ImageRef.INSTANCE, false)).toJson(writer, customScalarAdapters, value.image);
            writer.name("asset");
            new NullableAdapter<>(new ObjectAdapter<>(AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.asset);
        }
    }

    /**
     * Seven optional strings and no checks, so any object, even {}, parses. It is also the element
     * type of AssetDto.entries.
     */
    public static final class ImageRef implements Adapter<app.graphql2.ImageRef> {
        public static final ImageRef INSTANCE = new ImageRef();
        /**
         * fromJson cases 0 to 6 follow this order, and toJson writes in the same order.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "url", "action", "contentType", "iconName", "iconColor", "label");

        @Override
        public app.graphql2.ImageRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            String url = null;
            String action = null;
            String contentType = null;
            String iconName = null;
            String iconColor = null;
            String label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        action = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        contentType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        iconName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        iconColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.ImageRef(id, url, action, contentType, iconName, iconColor, label);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ImageRef value) {
            // All seven keys are written, each as a string or JSON null.
            writer.name("id");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("url");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
            writer.name("action");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.action);
            writer.name("contentType");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType);
            writer.name("iconName");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconName);
            writer.name("iconColor");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconColor);
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * __typename is read and stored like any other field, with no branching on its value; it and
     * id are the two required fields. This adapter serves RecommendationRef, SimilarRef, ExtraRef
     * and ItemRef.
     */
    public static final class AssetDto implements Adapter<app.graphql2.AssetDto> {
        public static final AssetDto INSTANCE = new AssetDto();
        /**
         * Index 0 is "__typename", so case 0 fills typename. The Java field drops the underscores,
         * but toJson writes the JSON name back.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "title", "header", "description", "iconName", "iconColor", "entries");

        @Override
        public app.graphql2.AssetDto fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String typename = null;
            String id = null;
            String title = null;
            String header = null;
            String description = null;
            String iconName = null;
            String iconColor = null;
            List<app.graphql2.ImageRef> entries = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        header = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        iconName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        iconColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        // entries reuses the ImageRef adapter: a nullable list of non-null
                        // ImageRef objects.
                        entries = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ImageRef.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Checked before id, so when both are missing, the error names __typename.
                        Assertions.checkFieldNotMissing(typename, "__typename");
                        Assertions.checkFieldNotMissing(id, "id");
                        return new app.graphql2.AssetDto(typename, id, title, header, description, iconName, iconColor, entries);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.AssetDto value) {
            // Writes __typename first and then the rest in RESPONSE_NAMES order; both required
            // strings are expected to be non-null.
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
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
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ImageRef.INSTANCE, false))).toJson(writer, customScalarAdapters, value.entries);
        }
    }

    /**
     * Four optional image slots, each read by its own adapter. {} yields an ImageSet of four
     * nulls, which ImageHolder's check still accepts.
     */
    public static final class ImageSet implements Adapter<app.graphql2.ImageSet> {
        public static final ImageSet INSTANCE = new ImageSet();
        /**
         * Case order is poster, banner, uhd, thumb, following this list rather than the order in
         * which the adapter classes are declared below.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("poster", "banner", "uhd", "thumb");

        @Override
        public app.graphql2.ImageSet fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Poster poster = null;
            app.graphql2.Banner banner = null;
            app.graphql2.Uhd uhd = null;
            app.graphql2.Thumb thumb = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        poster = new NullableAdapter<>(new ObjectAdapter<>(Poster.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        banner = new NullableAdapter<>(new ObjectAdapter<>(Banner.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        uhd = new NullableAdapter<>(new ObjectAdapter<>(Uhd.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        thumb = new NullableAdapter<>(new ObjectAdapter<>(Thumb.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // The result is built whatever subset of slots appeared.
                        return new app.graphql2.ImageSet(poster, banner, uhd, thumb);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ImageSet value) {
            writer.name("poster");
            new NullableAdapter<>(new ObjectAdapter<>(Poster.INSTANCE, false)).toJson(writer, customScalarAdapters, value.poster);
            writer.name("banner");
            new NullableAdapter<>(new ObjectAdapter<>(Banner.INSTANCE, false)).toJson(writer, customScalarAdapters, value.banner);
            writer.name("uhd");
            new NullableAdapter<>(new ObjectAdapter<>(Uhd.INSTANCE, false)).toJson(writer, customScalarAdapters, value.uhd);
            writer.name("thumb");
            new NullableAdapter<>(new ObjectAdapter<>(Thumb.INSTANCE, false)).toJson(writer, customScalarAdapters, value.thumb);
        }
    }

    /**
     * A single nullable url string, the same shape as Banner and Thumb.
     */
    public static final class Poster implements Adapter<app.graphql2.Poster> {
        public static final Poster INSTANCE = new Poster();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("url");

        @Override
        public app.graphql2.Poster fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String url = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // {} yields a Poster with a null url.
                        return new app.graphql2.Poster(url);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Poster value) {
            writer.name("url");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
        }
    }

    /**
     * Reads one nullable url and is structurally identical to Poster.
     */
    public static final class Banner implements Adapter<app.graphql2.Banner> {
        public static final Banner INSTANCE = new Banner();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("url");

        @Override
        public app.graphql2.Banner fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String url = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Banner(url);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Banner value) {
            writer.name("url");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
        }
    }

    /**
     * One nullable url, read and written like Poster and Banner.
     */
    public static final class Thumb implements Adapter<app.graphql2.Thumb> {
        public static final Thumb INSTANCE = new Thumb();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("url");

        @Override
        public app.graphql2.Thumb fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String url = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Thumb(url);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Thumb value) {
            writer.name("url");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
        }
    }

    /**
     * Unlike its three sibling slots, it reads a text field rather than url, so a uhd object sent
     * with only a url gives a Uhd with null text.
     */
    public static final class Uhd implements Adapter<app.graphql2.Uhd> {
        public static final Uhd INSTANCE = new Uhd();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.Uhd fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Uhd(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Uhd value) {
            writer.name("text");
            // Writes the text key, matching the name it reads.
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * An optional list of offers. Each offer's access and flag are optional, but a flag that is
     * present must carry enabled.
     */
    public static final class MovieNode_Stage implements Adapter<app.graphql2.MovieNode.Stage> {
        public static final MovieNode_Stage INSTANCE = new MovieNode_Stage();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("offers");

        @Override
        public app.graphql2.MovieNode.Stage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            List<app.graphql2.MovieNode.Offer> offers = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        offers = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_Offer.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // A null or empty offers list both produce a Stage, distinguished only by
                        // the list value.
                        return new app.graphql2.MovieNode.Stage(offers);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Stage value) {
            writer.name("offers");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_Offer.INSTANCE, false))).toJson(writer, customScalarAdapters, value.offers);
        }
    }

    /**
     * One optional access object. The full path down to the Boolean is
     * stage.offers[i].access.flag.enabled.
     */
    public static final class MovieNode_Offer implements Adapter<app.graphql2.MovieNode.Offer> {
        public static final MovieNode_Offer INSTANCE = new MovieNode_Offer();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("access");

        @Override
        public app.graphql2.MovieNode.Offer fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.Access access = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        access = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Access.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.Offer(access);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Offer value) {
            writer.name("access");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_Access.INSTANCE, false)).toJson(writer, customScalarAdapters, value.access);
        }
    }

    /**
     * Wraps an optional flag. A null flag means MovieNode_AccessFlag never runs, so its required
     * enabled is not checked.
     */
    public static final class MovieNode_Access implements Adapter<app.graphql2.MovieNode.Access> {
        public static final MovieNode_Access INSTANCE = new MovieNode_Access();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("flag");

        @Override
        public app.graphql2.MovieNode.Access fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.AccessFlag flag = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        flag = new NullableAdapter<>(new ObjectAdapter<>(MovieNode_AccessFlag.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.MovieNode.Access(flag);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Access value) {
            writer.name("flag");
            new NullableAdapter<>(new ObjectAdapter<>(MovieNode_AccessFlag.INSTANCE, false)).toJson(writer, customScalarAdapters, value.flag);
        }
    }

    /**
     * enabled is a required Boolean read with the non-null BooleanAdapter. {"enabled": false}
     * gives an AccessFlag holding false, while {} throws at the check.
     */
    public static final class MovieNode_AccessFlag implements Adapter<app.graphql2.MovieNode.AccessFlag> {
        public static final MovieNode_AccessFlag INSTANCE = new MovieNode_AccessFlag();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("enabled");

        @Override
        public app.graphql2.MovieNode.AccessFlag fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Boolean enabled = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        enabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // This check fails only on absence; false is a set value and passes.
                        Assertions.checkFieldNotMissing(enabled, "enabled");
                        return new app.graphql2.MovieNode.AccessFlag(enabled);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.AccessFlag value) {
            writer.name("enabled");
            // Expects enabled to be set, as parsing guarantees.
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled);
        }
    }

    /**
     * range is required and must be an object with both start and end, so every chapter in the
     * block's list carries a complete range.
     */
    public static final class MovieNode_Chapter implements Adapter<app.graphql2.MovieNode.Chapter> {
        public static final MovieNode_Chapter INSTANCE = new MovieNode_Chapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("range");

        @Override
        public app.graphql2.MovieNode.Chapter fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.MovieNode.ChapterRange range = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        range = new ObjectAdapter<>(MovieNode_ChapterRange.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Fails for a chapter object without range, which aborts the whole
                        // chapters list.
                        Assertions.checkFieldNotMissing(range, "range");
                        return new app.graphql2.MovieNode.Chapter(range);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Chapter value) {
            writer.name("range");
            new ObjectAdapter<>(MovieNode_ChapterRange.INSTANCE, false).toJson(writer, customScalarAdapters, value.range);
        }
    }

    /**
     * Both bounds are required Longs. {"start": 0, "end": 90000} gives a range from 0 to 90000,
     * while a range missing end throws at the second check. start is not compared with end.
     */
    public static final class MovieNode_ChapterRange implements Adapter<app.graphql2.MovieNode.ChapterRange> {
        public static final MovieNode_ChapterRange INSTANCE = new MovieNode_ChapterRange();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("start", "end");

        @Override
        public app.graphql2.MovieNode.ChapterRange fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Long start = null;
            Long end = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        start = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        end = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // start is checked before end, so when both are missing, the error names
                        // start.
                        Assertions.checkFieldNotMissing(start, "start");
                        Assertions.checkFieldNotMissing(end, "end");
                        return new app.graphql2.MovieNode.ChapterRange(start, end);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.ChapterRange value) {
            writer.name("start");
            // Both bounds are written as numbers and are expected to be set.
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.start);
            writer.name("end");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.end);
        }
    }

    /**
     * Eleven fields, seven required (type, videoId, videoIdType, watchMode, accessControl,
     * availableFrom, availableUntil) and four optional. It is the element type of the playables
     * list.
     */
    public static final class MovieNode_Entitlement implements Adapter<app.graphql2.MovieNode.Entitlement> {
        public static final MovieNode_Entitlement INSTANCE = new MovieNode_Entitlement();
        /**
         * Indexes 0 to 10 map to the switch cases in this order, and the required fields are the
         * first seven.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("type", "videoId", "videoIdType", "watchMode", "accessControl", "availableFrom", "availableUntil", "readableAvailability", "audioLanguages", "timeLeftSeconds", "readableTimeLeft");

        @Override
        public app.graphql2.MovieNode.Entitlement fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String type = null;
            String videoId = null;
            String videoIdType = null;
            String watchMode = null;
            String accessControl = null;
            Long availableFrom = null;
            Long availableUntil = null;
            String readableAvailability = null;
            List<app.graphql2.MovieNode.Language> audioLanguages = null;
            Long timeLeftSeconds = null;
            String readableTimeLeft = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        videoId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        videoIdType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        watchMode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        accessControl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        availableFrom = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        availableUntil = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        readableAvailability = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        // Each language element must carry code, checked in MovieNode_Language.
                        audioLanguages = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_Language.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        // LongAdapter wrapped in NullableAdapter, the only nullable Long in this
                        // file; JSON null and absence both yield null.
                        timeLeftSeconds = new NullableAdapter<>(Adapters.LongAdapter).fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        readableTimeLeft = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Seven checks run in declaration order; the first missing field stops the
                        // parse and is the one reported.
                        Assertions.checkFieldNotMissing(type, "type");
                        Assertions.checkFieldNotMissing(videoId, "videoId");
                        Assertions.checkFieldNotMissing(videoIdType, "videoIdType");
                        Assertions.checkFieldNotMissing(watchMode, "watchMode");
                        Assertions.checkFieldNotMissing(accessControl, "accessControl");
                        Assertions.checkFieldNotMissing(availableFrom, "availableFrom");
                        Assertions.checkFieldNotMissing(availableUntil, "availableUntil");
                        return new app.graphql2.MovieNode.Entitlement(type, videoId, videoIdType, watchMode, accessControl, availableFrom, availableUntil, readableAvailability, audioLanguages, timeLeftSeconds, readableTimeLeft);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Entitlement value) {
            writer.name("type");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type);
            writer.name("videoId");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.videoId);
            writer.name("videoIdType");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.videoIdType);
            writer.name("watchMode");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.watchMode);
            writer.name("accessControl");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accessControl);
            writer.name("availableFrom");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.availableFrom);
            writer.name("availableUntil");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.availableUntil);
            writer.name("readableAvailability");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.readableAvailability);
            writer.name("audioLanguages");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(MovieNode_Language.INSTANCE, false))).toJson(writer, customScalarAdapters, value.audioLanguages);
            writer.name("timeLeftSeconds");
            // Writes JSON null when timeLeftSeconds is null, keeping the key present.
            new NullableAdapter<>(Adapters.LongAdapter).toJson(writer, customScalarAdapters, value.timeLeftSeconds);
            writer.name("readableTimeLeft");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.readableTimeLeft);
        }
    }

    /**
     * code is required and name optional. {"code": "en"} gives a Language with code "en" and a
     * null name, while an entry without code fails.
     */
    public static final class MovieNode_Language implements Adapter<app.graphql2.MovieNode.Language> {
        public static final MovieNode_Language INSTANCE = new MovieNode_Language();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("code", "name");

        @Override
        public app.graphql2.MovieNode.Language fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String code = null;
            String name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(code, "code");
                        return new app.graphql2.MovieNode.Language(code, name);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Language value) {
            writer.name("code");
            // Expects a non-null code, as parsing guarantees.
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code);
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * All four fields are required: two Long bounds and two strings. The adapter serves both
     * rentables and purchasables, and validFrom is not compared with validTo.
     */
    public static final class MovieNode_PriceOffer implements Adapter<app.graphql2.MovieNode.PriceOffer> {
        public static final MovieNode_PriceOffer INSTANCE = new MovieNode_PriceOffer();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("validFrom", "validTo", "readablePrice", "priceId");

        @Override
        public app.graphql2.MovieNode.PriceOffer fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Long validFrom = null;
            Long validTo = null;
            String readablePrice = null;
            String priceId = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        validFrom = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        validTo = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        readablePrice = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        priceId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Checked in the order validFrom, validTo, readablePrice, priceId; the
                        // first one absent is reported.
                        Assertions.checkFieldNotMissing(validFrom, "validFrom");
                        Assertions.checkFieldNotMissing(validTo, "validTo");
                        Assertions.checkFieldNotMissing(readablePrice, "readablePrice");
                        Assertions.checkFieldNotMissing(priceId, "priceId");
                        return new app.graphql2.MovieNode.PriceOffer(validFrom, validTo, readablePrice, priceId);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.PriceOffer value) {
            writer.name("validFrom");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.validFrom);
            writer.name("validTo");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.validTo);
            writer.name("readablePrice");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.readablePrice);
            writer.name("priceId");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.priceId);
        }
    }

    /**
     * id and the two Long availability bounds are required; title, url and packageName are
     * optional strings passed through unchecked.
     */
    public static final class MovieNode_External implements Adapter<app.graphql2.MovieNode.External> {
        public static final MovieNode_External INSTANCE = new MovieNode_External();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "title", "url", "packageName", "availableFrom", "availableUntil");

        @Override
        public app.graphql2.MovieNode.External fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            String title = null;
            String url = null;
            String packageName = null;
            Long availableFrom = null;
            Long availableUntil = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        packageName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        availableFrom = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        availableUntil = Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // The three required fields are checked in the order id, availableFrom,
                        // availableUntil.
                        Assertions.checkFieldNotMissing(id, "id");
                        Assertions.checkFieldNotMissing(availableFrom, "availableFrom");
                        Assertions.checkFieldNotMissing(availableUntil, "availableUntil");
                        return new app.graphql2.MovieNode.External(id, title, url, packageName, availableFrom, availableUntil);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.External value) {
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
            writer.name("url");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
            writer.name("packageName");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName);
            writer.name("availableFrom");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.availableFrom);
            writer.name("availableUntil");
            Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.availableUntil);
        }
    }

    /**
     * Three required strings (id, readablePackageName, typeName) alternate with two optional ones
     * (packageId, readablePrice), so the required fields are not contiguous in the case numbering.
     */
    public static final class MovieNode_Upsell implements Adapter<app.graphql2.MovieNode.Upsell> {
        public static final MovieNode_Upsell INSTANCE = new MovieNode_Upsell();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "packageId", "readablePackageName", "readablePrice", "typeName");

        @Override
        public app.graphql2.MovieNode.Upsell fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            String packageId = null;
            String readablePackageName = null;
            String readablePrice = null;
            String typeName = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        packageId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        readablePackageName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        readablePrice = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Only the three required fields are checked; packageId and readablePrice
                        // may stay null.
                        Assertions.checkFieldNotMissing(id, "id");
                        Assertions.checkFieldNotMissing(readablePackageName, "readablePackageName");
                        Assertions.checkFieldNotMissing(typeName, "typeName");
                        return new app.graphql2.MovieNode.Upsell(id, packageId, readablePackageName, readablePrice, typeName);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.Upsell value) {
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("packageId");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageId);
            writer.name("readablePackageName");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.readablePackageName);
            writer.name("readablePrice");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.readablePrice);
            writer.name("typeName");
            // typeName is an ordinary field written under its own name, separate from the
            // __typename key.
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName);
        }
    }

    /**
     * header and description are optional, but siblings is a required list with no
     * NullableAdapter, so it must be present as an array; [] is accepted.
     */
    public static final class MovieNode_SiblingData implements Adapter<app.graphql2.MovieNode.SiblingData> {
        public static final MovieNode_SiblingData INSTANCE = new MovieNode_SiblingData();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("header", "description", "siblings");

        @Override
        public app.graphql2.MovieNode.SiblingData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String header = null;
            String description = null;
            List<app.graphql2.MovieNode.SiblingRef> siblings = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        header = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        // A JSON null here fails when the array is opened, and an absent field
                        // fails at the check below.
                        siblings = new ListAdapter<>(new ObjectAdapter<>(MovieNode_SiblingRef.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(siblings, "siblings");
                        return new app.graphql2.MovieNode.SiblingData(header, description, siblings);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.SiblingData value) {
            writer.name("header");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.header);
            writer.name("description");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
            writer.name("siblings");
            // Expects a non-null siblings list, written as an array even when empty.
            new ListAdapter<>(new ObjectAdapter<>(MovieNode_SiblingRef.INSTANCE, false)).toJson(writer, customScalarAdapters, value.siblings);
        }
    }

    /**
     * movieId is required; name, providerIcon and label are optional strings.
     */
    public static final class MovieNode_SiblingRef implements Adapter<app.graphql2.MovieNode.SiblingRef> {
        public static final MovieNode_SiblingRef INSTANCE = new MovieNode_SiblingRef();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("movieId", "name", "providerIcon", "label");

        @Override
        public app.graphql2.MovieNode.SiblingRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String movieId = null;
            String name = null;
            String providerIcon = null;
            String label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        movieId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        providerIcon = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // A sibling entry without movieId fails the read of the whole siblings
                        // list.
                        Assertions.checkFieldNotMissing(movieId, "movieId");
                        return new app.graphql2.MovieNode.SiblingRef(movieId, name, providerIcon, label);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.MovieNode.SiblingRef value) {
            // Writes movieId first, then the three optional strings as values or JSON null.
            writer.name("movieId");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.movieId);
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
            writer.name("providerIcon");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerIcon);
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
        }
    }
}
