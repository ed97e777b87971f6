/*
 * Converts series-detail JSON to ContentDto and back through a tree of stateless singleton
 * adapters. readValue and writeValue delegate to ContentDtoAdapter_, which hands each nested value
 * to its own adapter. ObjectAdapter opens and closes each object, NullableAdapter maps JSON null
 * to null, and ListAdapter handles arrays. Reading accepts keys in any order, skips unknown ones
 * and keeps the last of a repeated key. Writing emits every listed key in list order, optional
 * ones as JSON null. Unlike the nested adapters, the top level leaves the series object's opening
 * and closing to the caller.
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
 * Apollo adapters of the GetMobileSeries series details (ContentDto), the fields read inline in the
 * query's series object after its __typename (app.graphql.adapter.TypenameWithDataAdapter). Each nested
 * adapter reads one object's fields (JSON names = field names; unknown fields are skipped by
 * selectName); a non-null field that is missing fails with Assertions.missingField.
 */
public final class ContentDtoAdapter {
    /**
     * Points to the inner list itself, so callers see the same twenty names, in the order whose
     * indexes the reader's cases use.
     */
    public static final List<String> RESPONSE_NAMES = ContentDtoAdapter_.RESPONSE_NAMES;

    /**
     * Not instantiable; only the static entry points and nested adapters are used.
     */
    private ContentDtoAdapter() {
    }

    /** Reads the series details fields of the current object (begun by the caller). */
    public static ContentDto readValue(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Leaves the series object's closing brace for the caller. A missing required field throws
        // before any ContentDto is built.
        return ContentDtoAdapter_.INSTANCE.fromJson(reader, customScalarAdapters);
    }

    /** Writes the series details fields into the current object (begun by the caller). */
    public static void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContentDto value) {
        // value must be non-null, because the writer reads value.id first and would throw
        // NullPointerException.
        ContentDtoAdapter_.INSTANCE.toJson(writer, customScalarAdapters, value);
    }

    /**
     * Handles the twenty series-level keys. Each case label in fromJson is an index into
     * RESPONSE_NAMES, so inserting or reordering a name there means renumbering the cases, or
     * values land in the wrong field.
     */
    public static final class ContentDtoAdapter_ implements Adapter<app.graphql2.ContentDto> {
        public static final ContentDtoAdapter_ INSTANCE = new ContentDtoAdapter_();
        /**
         * selectName returns a key's index in this list, skips keys not in it, and returns -1 once
         * the object has no more keys.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "title", "description", "flag", "flags", "genres", "relatedItems", "categories", "details", "episodes", "seriesTitle", "extras", "favorite", "playbackDto", "counter", "metadata", "trailer", "showInfo", "titles", "playback");

        /**
         * Every local starts as null, so at the end null means the key never appeared, or appeared
         * as JSON null for an optional field. flag is a boxed Boolean here for the same reason.
         */
        @Override
        public app.graphql2.ContentDto fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            String title = null;
            String description = null;
            Boolean flag = null;
            String flags = null;
            List<String> genres = null;
            List<String> relatedItems = null;
            List<String> categories = null;
            app.graphql2.SeriesDetails details = null;
            app.graphql2.series.SeriesEpisodes episodes = null;
            app.graphql2.series.SeriesTitle seriesTitle = null;
            app.graphql2.Extras extras = null;
            app.graphql2.Favorite favorite = null;
            app.graphql2.PlaybackDto playbackDto = null;
            app.graphql2.series.Counter counter = null;
            app.graphql2.SeriesMetadata metadata = null;
            app.graphql2.Trailer trailer = null;
            app.graphql2.series.ShowInfoWrap showInfo = null;
            app.graphql2.series.TitlesWrap titles = null;
            app.graphql2.series.PlaybackWrapper playback = null;
            // The loop exits only through the default branch, when selectName returns -1 at the
            // end of the object.
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // id uses the plain StringAdapter, not the nullable one. Whether it is
                        // present is checked in the default branch.
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // Stored in the boxed local; it is unboxed only after the check in the
                        // default branch has passed.
                        flag = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        flags = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        // Optional string list. JSON null or an absent key leaves genres null,
                        // while [] gives an empty list. Elements go through the non-nullable
                        // StringAdapter.
                        genres = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        relatedItems = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        categories = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        // Required nested objects (details, episodes, seriesTitle, extras,
                        // counter, showInfo, titles) use ObjectAdapter alone, so a JSON null fails
                        // in beginObject. Optional ones add NullableAdapter around it.
                        details = new ObjectAdapter<>(SeriesDetailsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        episodes = new ObjectAdapter<>(SeriesEpisodesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        seriesTitle = new ObjectAdapter<>(SeriesTitleAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 11:
                        extras = new ObjectAdapter<>(ExtrasAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 12:
                        // Optional: JSON null and an absent key both leave favorite null.
                        favorite = new NullableAdapter<>(new ObjectAdapter<>(FavoriteAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 13:
                        playbackDto = new NullableAdapter<>(new ObjectAdapter<>(PlaybackDtoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 14:
                        counter = new ObjectAdapter<>(CounterAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 15:
                        metadata = new NullableAdapter<>(new ObjectAdapter<>(SeriesMetadataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 16:
                        trailer = new NullableAdapter<>(new ObjectAdapter<>(TrailerAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 17:
                        showInfo = new ObjectAdapter<>(ShowInfoWrapAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 18:
                        titles = new ObjectAdapter<>(TitlesWrapAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 19:
                        playback = new NullableAdapter<>(new ObjectAdapter<>(PlaybackWrapperAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Required-field checks run only here, after the whole object has been
                        // read, so required keys may appear anywhere in it. The first null in
                        // check order throws, naming that field. Example: {"id":"s1","flag":true}
                        // fails on details.
                        Assertions.checkFieldNotMissing(id, "id");
                        // Must pass before the constructor call below unboxes flag into the
                        // primitive field; otherwise a missing flag would surface as a
                        // NullPointerException.
                        Assertions.checkFieldNotMissing(flag, "flag");
                        Assertions.checkFieldNotMissing(details, "details");
                        Assertions.checkFieldNotMissing(episodes, "episodes");
                        Assertions.checkFieldNotMissing(seriesTitle, "seriesTitle");
                        Assertions.checkFieldNotMissing(extras, "extras");
                        Assertions.checkFieldNotMissing(counter, "counter");
                        Assertions.checkFieldNotMissing(showInfo, "showInfo");
                        Assertions.checkFieldNotMissing(titles, "titles");
                        // Optional fields that never appeared, such as title or trailer, are
                        // passed as null.
                        return new app.graphql2.ContentDto(id, title, description, flag, flags, genres, relatedItems, categories, details, episodes, seriesTitle, extras, favorite, playbackDto, counter, metadata, trailer, showInfo, titles, playback);
                }
            }
        }

        /**
         * Writes every key in RESPONSE_NAMES order into the object the caller opened, with
         * optional values written as JSON null. Required nested objects must be non-null, or the
         * nested toJson throws NullPointerException on its first field access.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ContentDto value) {
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
            writer.name("description");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
            writer.name("flag");
            // value.flag is a primitive and is autoboxed for BooleanAdapter.
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.flag);
            writer.name("flags");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.flags);
            writer.name("genres");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.genres);
            writer.name("relatedItems");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.relatedItems);
            writer.name("categories");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.categories);
            writer.name("details");
            // ObjectAdapter writes the braces; SeriesDetailsAdapter writes only the fields between
            // them.
            new ObjectAdapter<>(SeriesDetailsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.details);
            writer.name("episodes");
            new ObjectAdapter<>(SeriesEpisodesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.episodes);
            writer.name("seriesTitle");
            new ObjectAdapter<>(SeriesTitleAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.seriesTitle);
            writer.name("extras");
            new ObjectAdapter<>(ExtrasAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.extras);
            writer.name("favorite");
            new NullableAdapter<>(new ObjectAdapter<>(FavoriteAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.favorite);
            writer.name("playbackDto");
            new NullableAdapter<>(new ObjectAdapter<>(PlaybackDtoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.playbackDto);
            writer.name("counter");
            new ObjectAdapter<>(CounterAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.counter);
            writer.name("metadata");
            new NullableAdapter<>(new ObjectAdapter<>(SeriesMetadataAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.metadata);
            writer.name("trailer");
            new NullableAdapter<>(new ObjectAdapter<>(TrailerAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.trailer);
            writer.name("showInfo");
            new ObjectAdapter<>(ShowInfoWrapAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.showInfo);
            writer.name("titles");
            new ObjectAdapter<>(TitlesWrapAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.titles);
            writer.name("playback");
            new NullableAdapter<>(new ObjectAdapter<>(PlaybackWrapperAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.playback);
        }
    }

    /**
     * Reads the details object, whose single optional key "meta" holds a SeriesMeta. Example: {}
     * gives SeriesDetails(null), and {"meta":null} gives the same.
     */
    public static final class SeriesDetailsAdapter implements Adapter<app.graphql2.SeriesDetails> {
        public static final SeriesDetailsAdapter INSTANCE = new SeriesDetailsAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("meta");

        @Override
        public app.graphql2.SeriesDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.SeriesMeta meta = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        meta = new NullableAdapter<>(new ObjectAdapter<>(SeriesMetaAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // No required fields, so this level never throws for a missing key.
                        return new app.graphql2.SeriesDetails(meta);
                }
            }
        }

        /**
         * Always writes "meta", as JSON null when value.meta is null. value itself must be
         * non-null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.SeriesDetails value) {
            writer.name("meta");
            new NullableAdapter<>(new ObjectAdapter<>(SeriesMetaAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.meta);
        }
    }

    /**
     * Two optional keys, a title string and a colorInfo object. colorInfo descends through
     * ColorInfoAdapter and then ColorValueAdapter to a hex string.
     */
    public static final class SeriesMetaAdapter implements Adapter<app.graphql2.SeriesMeta> {
        public static final SeriesMetaAdapter INSTANCE = new SeriesMetaAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("title", "colorInfo");

        /**
         * Example: {"colorInfo":{"value":{"hex":"#fff"}}} leaves title null and yields
         * ColorInfo(ColorValue("#fff")).
         */
        @Override
        public app.graphql2.SeriesMeta fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String title = null;
            app.graphql2.ColorInfo colorInfo = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        colorInfo = new NullableAdapter<>(new ObjectAdapter<>(ColorInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.SeriesMeta(title, colorInfo);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.SeriesMeta value) {
            // Both keys are written even when null, so the output shape never depends on which
            // values exist.
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
            writer.name("colorInfo");
            new NullableAdapter<>(new ObjectAdapter<>(ColorInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.colorInfo);
        }
    }

    /**
     * Wraps one optional "value" object. A null or absent value gives ColorInfo(null), and {}
     * gives the same.
     */
    public static final class ColorInfoAdapter implements Adapter<app.graphql2.ColorInfo> {
        public static final ColorInfoAdapter INSTANCE = new ColorInfoAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.ColorInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ColorValue value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = new NullableAdapter<>(new ObjectAdapter<>(ColorValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.ColorInfo(value);
                }
            }
        }

        /**
         * value.value is the nested ColorValue, which may be null and is then written as JSON
         * null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ColorInfo value) {
            writer.name("value");
            new NullableAdapter<>(new ObjectAdapter<>(ColorValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Innermost color level: one nullable hex string, passed through as read with no parsing or
     * validation.
     */
    public static final class ColorValueAdapter implements Adapter<app.graphql2.ColorValue> {
        public static final ColorValueAdapter INSTANCE = new ColorValueAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("hex");

        @Override
        public app.graphql2.ColorValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String hex = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        hex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.ColorValue(hex);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ColorValue value) {
            writer.name("hex");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.hex);
        }
    }

    /**
     * Reads the episode list under "items", a required array of EpisodeItem objects that may not
     * itself be null.
     */
    public static final class SeriesEpisodesAdapter implements Adapter<app.graphql2.series.SeriesEpisodes> {
        public static final SeriesEpisodesAdapter INSTANCE = new SeriesEpisodesAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("items");

        @Override
        public app.graphql2.series.SeriesEpisodes fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            List<app.graphql2.EpisodeItem> items = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // ListAdapter has no NullableAdapter wrapper here. An empty array gives an
                        // empty list, which passes the check below, while JSON null fails in
                        // beginArray.
                        items = new ListAdapter<>(new ObjectAdapter<>(EpisodeItemAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Throws only when the key never appeared, because a present array always
                        // yields a non-null list.
                        Assertions.checkFieldNotMissing(items, "items");
                        return new app.graphql2.series.SeriesEpisodes(items);
                }
            }
        }

        /**
         * value.items must be non-null, since ListAdapter iterates it. Each element is written as
         * a braced object.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.SeriesEpisodes value) {
            writer.name("items");
            new ListAdapter<>(new ObjectAdapter<>(EpisodeItemAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.items);
        }
    }

    /**
     * Reads one episode entry. id, cast and number are required and panelId is optional. All four
     * are written back in that order.
     */
    public static final class EpisodeItemAdapter implements Adapter<app.graphql2.EpisodeItem> {
        public static final EpisodeItemAdapter INSTANCE = new EpisodeItemAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "cast", "number", "panelId");

        @Override
        public app.graphql2.EpisodeItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            app.graphql2.Cast cast = null;
            app.graphql2.series.EpisodeNumberValue number = null;
            String panelId = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // cast is required, yet its object has only nullable fields, so {} is
                        // enough to satisfy the check.
                        cast = new ObjectAdapter<>(CastAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        // number is a wrapper object whose own adapter requires an Int "value".
                        number = new ObjectAdapter<>(EpisodeNumberValueAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        panelId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Checks run in the order id, cast, number. Example:
                        // {"cast":{},"number":{"value":1}} fails on id, and {"id":"e1","cast":{}}
                        // fails on number.
                        Assertions.checkFieldNotMissing(id, "id");
                        Assertions.checkFieldNotMissing(cast, "cast");
                        Assertions.checkFieldNotMissing(number, "number");
                        return new app.graphql2.EpisodeItem(id, cast, number, panelId);
                }
            }
        }

        /**
         * value.cast and value.number must be non-null, or their nested toJson throws when it
         * reads a field.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.EpisodeItem value) {
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("cast");
            new ObjectAdapter<>(CastAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.cast);
            writer.name("number");
            new ObjectAdapter<>(EpisodeNumberValueAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.number);
            writer.name("panelId");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.panelId);
        }
    }

    /**
     * Season data for an episode: seasonNumber as a nullable Int and readableSeasonNumber as a
     * nullable String. The two are stored independently and never compared. {} gives Cast(null,
     * null).
     */
    public static final class CastAdapter implements Adapter<app.graphql2.Cast> {
        public static final CastAdapter INSTANCE = new CastAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("seasonNumber", "readableSeasonNumber");

        @Override
        public app.graphql2.Cast fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer seasonNumber = null;
            String readableSeasonNumber = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // NullableIntAdapter maps JSON null to null, whereas IntAdapter, used for
                        // required numbers elsewhere, does not.
                        seasonNumber = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        readableSeasonNumber = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Cast(seasonNumber, readableSeasonNumber);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Cast value) {
            writer.name("seasonNumber");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber);
            writer.name("readableSeasonNumber");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.readableSeasonNumber);
        }
    }

    /**
     * Reads {"value": n}, where value is required and read with the non-nullable IntAdapter.
     * Example: {"value":3} gives EpisodeNumberValue(3), while {} throws for the missing value.
     */
    public static final class EpisodeNumberValueAdapter implements Adapter<app.graphql2.series.EpisodeNumberValue> {
        public static final EpisodeNumberValueAdapter INSTANCE = new EpisodeNumberValueAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.series.EpisodeNumberValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Needed because value starts null and only case 0 sets it.
                        Assertions.checkFieldNotMissing(value, "value");
                        return new app.graphql2.series.EpisodeNumberValue(value);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.EpisodeNumberValue value) {
            writer.name("value");
            // value.value is an Integer handed to IntAdapter, so it must be non-null when written.
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Required at series level, but its only key, text, is nullable, so {} passes and gives
     * SeriesTitle(null).
     */
    public static final class SeriesTitleAdapter implements Adapter<app.graphql2.series.SeriesTitle> {
        public static final SeriesTitleAdapter INSTANCE = new SeriesTitleAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.series.SeriesTitle fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.SeriesTitle(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.SeriesTitle value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * Gathers the extras object's seven optional keys: two objects (seriesImages, award) and five
     * lists (labels, castLinks, crewLinks, guestLinks, imageItems).
     */
    public static final class ExtrasAdapter implements Adapter<app.graphql2.Extras> {
        public static final ExtrasAdapter INSTANCE = new ExtrasAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("seriesImages", "labels", "castLinks", "crewLinks", "guestLinks", "imageItems", "award");

        @Override
        public app.graphql2.Extras fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.SeriesImages seriesImages = null;
            List<app.graphql2.LabelItem> labels = null;
            List<app.graphql2.CastLink> castLinks = null;
            List<app.graphql2.CrewLink> crewLinks = null;
            List<app.graphql2.GuestLink> guestLinks = null;
            List<app.graphql2.ImageItem> imageItems = null;
            app.graphql2.Award award = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        seriesImages = new NullableAdapter<>(new ObjectAdapter<>(SeriesImagesAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // A nullable list of non-null objects. JSON null leaves labels null, but a
                        // null element inside the array fails in ObjectAdapter's beginObject.
                        labels = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(LabelItemAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        // castLinks, crewLinks and guestLinks each hold {person} objects. Their
                        // three adapters all delegate to PersonLinkAdapter and differ only in the
                        // result type.
                        castLinks = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(CastLinkAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        crewLinks = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(CrewLinkAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        guestLinks = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GuestLinkAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        // ImageItem elements reuse image and asset adapters nested in
                        // MovieDetailsItemAdapter.
                        imageItems = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ImageItemAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        award = new NullableAdapter<>(new ObjectAdapter<>(AwardAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Every key is optional, so there are no checks. Missing lists stay null
                        // rather than empty, so readers must tell null apart from [].
                        return new app.graphql2.Extras(seriesImages, labels, castLinks, crewLinks, guestLinks, imageItems, award);
                }
            }
        }

        /**
         * All seven keys are written in RESPONSE_NAMES order, absent values as JSON null. value
         * itself must be non-null, since the series-level extras is required.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Extras value) {
            writer.name("seriesImages");
            new NullableAdapter<>(new ObjectAdapter<>(SeriesImagesAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.seriesImages);
            writer.name("labels");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(LabelItemAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.labels);
            writer.name("castLinks");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(CastLinkAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.castLinks);
            writer.name("crewLinks");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(CrewLinkAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.crewLinks);
            writer.name("guestLinks");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GuestLinkAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.guestLinks);
            writer.name("imageItems");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ImageItemAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.imageItems);
            writer.name("award");
            new NullableAdapter<>(new ObjectAdapter<>(AwardAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.award);
        }
    }

    /**
     * Holds text and url strings, both nullable; url is kept exactly as read.
     */
    public static final class SeriesImagesAdapter implements Adapter<app.graphql2.SeriesImages> {
        public static final SeriesImagesAdapter INSTANCE = new SeriesImagesAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text", "url");

        @Override
        public app.graphql2.SeriesImages fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            String url = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.SeriesImages(text, url);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.SeriesImages value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
            writer.name("url");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
        }
    }

    /**
     * Wraps one optional label object; {} gives LabelItem(null).
     */
    public static final class LabelItemAdapter implements Adapter<app.graphql2.LabelItem> {
        public static final LabelItemAdapter INSTANCE = new LabelItemAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("label");

        @Override
        public app.graphql2.LabelItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Label label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        label = new NullableAdapter<>(new ObjectAdapter<>(LabelAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.LabelItem(label);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.LabelItem value) {
            writer.name("label");
            new NullableAdapter<>(new ObjectAdapter<>(LabelAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * A single nullable text string. LabelItemAdapter and AvailabilityAdapter both use it, so a
     * change here alters both shapes.
     */
    public static final class LabelAdapter implements Adapter<app.graphql2.Label> {
        public static final LabelAdapter INSTANCE = new LabelAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.Label fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Label(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Label value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * One cast entry, {person:{...}}; person may be null or absent.
     */
    public static final class CastLinkAdapter implements Adapter<app.graphql2.CastLink> {
        public static final CastLinkAdapter INSTANCE = new CastLinkAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("person");

        @Override
        public app.graphql2.CastLink fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.series.PersonLink person = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        person = new NullableAdapter<>(new ObjectAdapter<>(PersonLinkAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.CastLink(person);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.CastLink value) {
            writer.name("person");
            new NullableAdapter<>(new ObjectAdapter<>(PersonLinkAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.person);
        }
    }

    /**
     * One crew entry, with the same {person} shape and PersonLinkAdapter delegate as a cast entry.
     */
    public static final class CrewLinkAdapter implements Adapter<app.graphql2.CrewLink> {
        public static final CrewLinkAdapter INSTANCE = new CrewLinkAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("person");

        @Override
        public app.graphql2.CrewLink fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.series.PersonLink person = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        person = new NullableAdapter<>(new ObjectAdapter<>(PersonLinkAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.CrewLink(person);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.CrewLink value) {
            writer.name("person");
            new NullableAdapter<>(new ObjectAdapter<>(PersonLinkAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.person);
        }
    }

    /**
     * One guest entry, again {person} read through PersonLinkAdapter.
     */
    public static final class GuestLinkAdapter implements Adapter<app.graphql2.GuestLink> {
        public static final GuestLinkAdapter INSTANCE = new GuestLinkAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("person");

        @Override
        public app.graphql2.GuestLink fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.series.PersonLink person = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        person = new NullableAdapter<>(new ObjectAdapter<>(PersonLinkAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.GuestLink(person);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.GuestLink value) {
            writer.name("person");
            new NullableAdapter<>(new ObjectAdapter<>(PersonLinkAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.person);
        }
    }

    /**
     * Used here by five adapters: cast, crew and guest links, actor items and person items. id,
     * name and role are all nullable strings, so nothing is required. Example: {"name":"A"} gives
     * PersonLink(null, "A", null).
     */
    public static final class PersonLinkAdapter implements Adapter<app.graphql2.series.PersonLink> {
        public static final PersonLinkAdapter INSTANCE = new PersonLinkAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "role");

        @Override
        public app.graphql2.series.PersonLink fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            String name = null;
            String role = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        role = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.PersonLink(id, name, role);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.PersonLink value) {
            writer.name("id");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
            writer.name("role");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.role);
        }
    }

    /**
     * Pairs an optional image and an optional asset, both parsed by adapters nested in
     * MovieDetailsItemAdapter, so their JSON shape is defined there.
     */
    public static final class ImageItemAdapter implements Adapter<app.graphql2.ImageItem> {
        public static final ImageItemAdapter INSTANCE = new ImageItemAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("image", "asset");

        @Override
        public app.graphql2.ImageItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ImageRef image = null;
            app.graphql2.AssetDto asset = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        image = new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        asset = new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.ImageItem(image, asset);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ImageItem value) {
            writer.name("image");
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).toJson(writer, customScalarAdapters, value.image);
            writer.name("asset");
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.asset);
        }
    }

    /**
     * Holds one optional attribution object, read by Attribution_Adapter further down this class.
     */
    public static final class AwardAdapter implements Adapter<app.graphql2.Award> {
        public static final AwardAdapter INSTANCE = new AwardAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("attribution");

        @Override
        public app.graphql2.Award fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Attribution attribution = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        attribution = new NullableAdapter<>(new ObjectAdapter<>(Attribution_Adapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Award(attribution);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Award value) {
            writer.name("attribution");
            new NullableAdapter<>(new ObjectAdapter<>(Attribution_Adapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attribution);
        }
    }

    /**
     * isFavorite is required, read by the non-nullable BooleanAdapter and checked below;
     * rightsFlag is optional. The favorite object as a whole is optional at series level.
     */
    public static final class FavoriteAdapter implements Adapter<app.graphql2.Favorite> {
        public static final FavoriteAdapter INSTANCE = new FavoriteAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("isFavorite", "rightsFlag");

        @Override
        public app.graphql2.Favorite fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Boolean isFavorite = null;
            app.graphql2.RightsFlag rightsFlag = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        isFavorite = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        rightsFlag = new NullableAdapter<>(new ObjectAdapter<>(RightsFlagAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Example: {"rightsFlag":null} throws for isFavorite, while
                        // {"isFavorite":false} gives Favorite(false, null).
                        Assertions.checkFieldNotMissing(isFavorite, "isFavorite");
                        return new app.graphql2.Favorite(isFavorite, rightsFlag);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Favorite value) {
            writer.name("isFavorite");
            // value.isFavorite is passed to BooleanAdapter and must not be null when written.
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite);
            writer.name("rightsFlag");
            new NullableAdapter<>(new ObjectAdapter<>(RightsFlagAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.rightsFlag);
        }
    }

    /**
     * flag is required and rating optional. A present rating nests RatingValueAdapter, which in
     * turn requires its Int.
     */
    public static final class RightsFlagAdapter implements Adapter<app.graphql2.RightsFlag> {
        public static final RightsFlagAdapter INSTANCE = new RightsFlagAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("flag", "rating");

        @Override
        public app.graphql2.RightsFlag fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Boolean flag = null;
            app.graphql2.series.RatingValue rating = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        flag = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        rating = new NullableAdapter<>(new ObjectAdapter<>(RatingValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Example: {"rating":{"value":12}} throws here for flag even though the
                        // rating is complete.
                        Assertions.checkFieldNotMissing(flag, "flag");
                        return new app.graphql2.RightsFlag(flag, rating);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.RightsFlag value) {
            writer.name("flag");
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.flag);
            writer.name("rating");
            new NullableAdapter<>(new ObjectAdapter<>(RatingValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.rating);
        }
    }

    /**
     * Holds a required Int value. Example: {"value":12} gives RatingValue(12), and {} throws.
     */
    public static final class RatingValueAdapter implements Adapter<app.graphql2.series.RatingValue> {
        public static final RatingValueAdapter INSTANCE = new RatingValueAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.series.RatingValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(value, "value");
                        return new app.graphql2.series.RatingValue(value);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.RatingValue value) {
            writer.name("value");
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * First of three optional levels: playbackDto, then ref, then downloadable, then url. A null
     * at any level stops the descent and leaves the deeper objects absent.
     */
    public static final class PlaybackDtoAdapter implements Adapter<app.graphql2.PlaybackDto> {
        public static final PlaybackDtoAdapter INSTANCE = new PlaybackDtoAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("ref");

        @Override
        public app.graphql2.PlaybackDto fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.PlaybackRef ref = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        ref = new NullableAdapter<>(new ObjectAdapter<>(PlaybackRefAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.PlaybackDto(ref);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.PlaybackDto value) {
            writer.name("ref");
            new NullableAdapter<>(new ObjectAdapter<>(PlaybackRefAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.ref);
        }
    }

    /**
     * Middle level: one optional downloadable object.
     */
    public static final class PlaybackRefAdapter implements Adapter<app.graphql2.PlaybackRef> {
        public static final PlaybackRefAdapter INSTANCE = new PlaybackRefAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("downloadable");

        @Override
        public app.graphql2.PlaybackRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Downloadable downloadable = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        downloadable = new NullableAdapter<>(new ObjectAdapter<>(DownloadableAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.PlaybackRef(downloadable);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.PlaybackRef value) {
            writer.name("downloadable");
            new NullableAdapter<>(new ObjectAdapter<>(DownloadableAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.downloadable);
        }
    }

    /**
     * Innermost playback level: a nullable url string, kept as read.
     */
    public static final class DownloadableAdapter implements Adapter<app.graphql2.Downloadable> {
        public static final DownloadableAdapter INSTANCE = new DownloadableAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("url");

        @Override
        public app.graphql2.Downloadable fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String url = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Downloadable(url);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Downloadable value) {
            writer.name("url");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
        }
    }

    /**
     * Holds a required Int count. Since counter is also required at series level, the series
     * object must contain {"count": n}.
     */
    public static final class CounterAdapter implements Adapter<app.graphql2.series.Counter> {
        public static final CounterAdapter INSTANCE = new CounterAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("count");

        @Override
        public app.graphql2.series.Counter fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer count = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        count = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(count, "count");
                        return new app.graphql2.series.Counter(count);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.Counter value) {
            writer.name("count");
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.count);
        }
    }

    /**
     * Holds an optional seriesRef object. metadata may be null, but a seriesRef that is present
     * must carry all four of its required keys.
     */
    public static final class SeriesMetadataAdapter implements Adapter<app.graphql2.SeriesMetadata> {
        public static final SeriesMetadataAdapter INSTANCE = new SeriesMetadataAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("seriesRef");

        @Override
        public app.graphql2.SeriesMetadata fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.series.SeriesRef seriesRef = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        seriesRef = new NullableAdapter<>(new ObjectAdapter<>(SeriesRefAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.SeriesMetadata(seriesRef);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.SeriesMetadata value) {
            writer.name("seriesRef");
            new NullableAdapter<>(new ObjectAdapter<>(SeriesRefAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.seriesRef);
        }
    }

    /**
     * All four keys are required: an id string and three objects. Those objects' inner fields are
     * nullable, so {"id":"x","producer":{},"fromWrap":{},"licenseWrap":{}} is the smallest
     * accepted input.
     */
    public static final class SeriesRefAdapter implements Adapter<app.graphql2.series.SeriesRef> {
        public static final SeriesRefAdapter INSTANCE = new SeriesRefAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "producer", "fromWrap", "licenseWrap");

        @Override
        public app.graphql2.series.SeriesRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            app.graphql2.ProducerRef producer = null;
            app.graphql2.series.FromWrap fromWrap = null;
            app.graphql2.series.LicenseWrap licenseWrap = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        producer = new ObjectAdapter<>(ProducerRefAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        fromWrap = new ObjectAdapter<>(FromWrapAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        licenseWrap = new ObjectAdapter<>(LicenseWrapAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Checks run in RESPONSE_NAMES order. An absent key throws, while the same
                        // key holding an empty object passes.
                        Assertions.checkFieldNotMissing(id, "id");
                        Assertions.checkFieldNotMissing(producer, "producer");
                        Assertions.checkFieldNotMissing(fromWrap, "fromWrap");
                        Assertions.checkFieldNotMissing(licenseWrap, "licenseWrap");
                        return new app.graphql2.series.SeriesRef(id, producer, fromWrap, licenseWrap);
                }
            }
        }

        /**
         * All three object fields must be non-null when written, matching the checks on reading.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.SeriesRef value) {
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("producer");
            new ObjectAdapter<>(ProducerRefAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.producer);
            writer.name("fromWrap");
            new ObjectAdapter<>(FromWrapAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.fromWrap);
            writer.name("licenseWrap");
            new ObjectAdapter<>(LicenseWrapAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.licenseWrap);
        }
    }

    /**
     * Holds id and name, both nullable strings, so {} gives ProducerRef(null, null).
     */
    public static final class ProducerRefAdapter implements Adapter<app.graphql2.ProducerRef> {
        public static final ProducerRefAdapter INSTANCE = new ProducerRefAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name");

        @Override
        public app.graphql2.ProducerRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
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
                        return new app.graphql2.ProducerRef(id, name);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ProducerRef value) {
            writer.name("id");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * Wraps an optional FromText, read by FromText_Adapter near the end of this class.
     */
    public static final class FromWrapAdapter implements Adapter<app.graphql2.series.FromWrap> {
        public static final FromWrapAdapter INSTANCE = new FromWrapAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.series.FromWrap fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.FromText value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = new NullableAdapter<>(new ObjectAdapter<>(FromText_Adapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.FromWrap(value);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.FromWrap value) {
            writer.name("value");
            new NullableAdapter<>(new ObjectAdapter<>(FromText_Adapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Wraps an optional LicenseInfo, which holds one nullable text.
     */
    public static final class LicenseWrapAdapter implements Adapter<app.graphql2.series.LicenseWrap> {
        public static final LicenseWrapAdapter INSTANCE = new LicenseWrapAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.series.LicenseWrap fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.LicenseInfo value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = new NullableAdapter<>(new ObjectAdapter<>(LicenseInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.LicenseWrap(value);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.LicenseWrap value) {
            writer.name("value");
            new NullableAdapter<>(new ObjectAdapter<>(LicenseInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * A single nullable text string, read and written under the key "text".
     */
    public static final class LicenseInfoAdapter implements Adapter<app.graphql2.LicenseInfo> {
        public static final LicenseInfoAdapter INSTANCE = new LicenseInfoAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.LicenseInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.LicenseInfo(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.LicenseInfo value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * Optional at series level, but when present both id and videoRef are required. videoRef leads
     * through a required value to a nullable url.
     */
    public static final class TrailerAdapter implements Adapter<app.graphql2.Trailer> {
        public static final TrailerAdapter INSTANCE = new TrailerAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "videoRef");

        @Override
        public app.graphql2.Trailer fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            app.graphql2.series.TrailerVideoWrap videoRef = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        videoRef = new ObjectAdapter<>(TrailerVideoWrapAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Example: {"id":"t1"} throws for videoRef, while
                        // {"id":"t1","videoRef":{"value":{}}} passes with url null.
                        Assertions.checkFieldNotMissing(id, "id");
                        Assertions.checkFieldNotMissing(videoRef, "videoRef");
                        return new app.graphql2.Trailer(id, videoRef);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Trailer value) {
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("videoRef");
            new ObjectAdapter<>(TrailerVideoWrapAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.videoRef);
        }
    }

    /**
     * The value object is required; {} throws for value, and {"value":{}} passes.
     */
    public static final class TrailerVideoWrapAdapter implements Adapter<app.graphql2.series.TrailerVideoWrap> {
        public static final TrailerVideoWrapAdapter INSTANCE = new TrailerVideoWrapAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.series.TrailerVideoWrap fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.series.TrailerVideo value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = new ObjectAdapter<>(TrailerVideoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(value, "value");
                        return new app.graphql2.series.TrailerVideoWrap(value);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.TrailerVideoWrap value) {
            writer.name("value");
            new ObjectAdapter<>(TrailerVideoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Holds only a nullable url string, so {} gives TrailerVideo(null).
     */
    public static final class TrailerVideoAdapter implements Adapter<app.graphql2.series.TrailerVideo> {
        public static final TrailerVideoAdapter INSTANCE = new TrailerVideoAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("url");

        @Override
        public app.graphql2.series.TrailerVideo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String url = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.TrailerVideo(url);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.TrailerVideo value) {
            writer.name("url");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url);
        }
    }

    /**
     * value is required here, and showInfo is also required at series level. The ShowInfo inside
     * has only optional region and catalog.
     */
    public static final class ShowInfoWrapAdapter implements Adapter<app.graphql2.series.ShowInfoWrap> {
        public static final ShowInfoWrapAdapter INSTANCE = new ShowInfoWrapAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.series.ShowInfoWrap fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ShowInfo value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = new ObjectAdapter<>(ShowInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(value, "value");
                        return new app.graphql2.series.ShowInfoWrap(value);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.ShowInfoWrap value) {
            writer.name("value");
            new ObjectAdapter<>(ShowInfoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Two optional objects, region and catalog, each holding a single nullable name.
     */
    public static final class ShowInfoAdapter implements Adapter<app.graphql2.ShowInfo> {
        public static final ShowInfoAdapter INSTANCE = new ShowInfoAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("region", "catalog");

        @Override
        public app.graphql2.ShowInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Region region = null;
            app.graphql2.Catalog catalog = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        region = new NullableAdapter<>(new ObjectAdapter<>(RegionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        catalog = new NullableAdapter<>(new ObjectAdapter<>(CatalogAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.ShowInfo(region, catalog);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ShowInfo value) {
            writer.name("region");
            new NullableAdapter<>(new ObjectAdapter<>(RegionAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.region);
            writer.name("catalog");
            new NullableAdapter<>(new ObjectAdapter<>(CatalogAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.catalog);
        }
    }

    /**
     * A single nullable name string. It has the same shape as CatalogAdapter but produces a
     * separate type.
     */
    public static final class RegionAdapter implements Adapter<app.graphql2.Region> {
        public static final RegionAdapter INSTANCE = new RegionAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name");

        @Override
        public app.graphql2.Region fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Region(name);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Region value) {
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * A single nullable name string; see RegionAdapter.
     */
    public static final class CatalogAdapter implements Adapter<app.graphql2.Catalog> {
        public static final CatalogAdapter INSTANCE = new CatalogAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name");

        @Override
        public app.graphql2.Catalog fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Catalog(name);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Catalog value) {
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * Required at series level, but its value is optional, unlike in ShowInfoWrapAdapter. {} gives
     * TitlesWrap(null).
     */
    public static final class TitlesWrapAdapter implements Adapter<app.graphql2.series.TitlesWrap> {
        public static final TitlesWrapAdapter INSTANCE = new TitlesWrapAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.series.TitlesWrap fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.TitleInfo value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = new NullableAdapter<>(new ObjectAdapter<>(TitleInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.TitlesWrap(value);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.TitlesWrap value) {
            writer.name("value");
            new NullableAdapter<>(new ObjectAdapter<>(TitleInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * title and subtitle are independent nullable strings; neither is derived from the other.
     */
    public static final class TitleInfoAdapter implements Adapter<app.graphql2.TitleInfo> {
        public static final TitleInfoAdapter INSTANCE = new TitleInfoAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("title", "subtitle");

        @Override
        public app.graphql2.TitleInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String title = null;
            String subtitle = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.TitleInfo(title, subtitle);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.TitleInfo value) {
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
            writer.name("subtitle");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle);
        }
    }

    /**
     * Holds an optional episode object. When present, it goes through EpisodeWrapperAdapter, whose
     * object must carry nine required keys.
     */
    public static final class PlaybackWrapperAdapter implements Adapter<app.graphql2.series.PlaybackWrapper> {
        public static final PlaybackWrapperAdapter INSTANCE = new PlaybackWrapperAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("episode");

        @Override
        public app.graphql2.series.PlaybackWrapper fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.EpisodeWrapper episode = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        episode = new NullableAdapter<>(new ObjectAdapter<>(EpisodeWrapperAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.PlaybackWrapper(episode);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.PlaybackWrapper value) {
            writer.name("episode");
            new NullableAdapter<>(new ObjectAdapter<>(EpisodeWrapperAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.episode);
        }
    }

    /**
     * The widest adapter here, with eighteen keys, nine of them required. Its case labels run 0 to
     * 17 in RESPONSE_NAMES order, so the list and the switch must change together.
     */
    public static final class EpisodeWrapperAdapter implements Adapter<app.graphql2.EpisodeWrapper> {
        public static final EpisodeWrapperAdapter INSTANCE = new EpisodeWrapperAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "title", "slug", "playbackSource", "images", "credits", "videoRef", "duration", "episodeCount", "genres", "tags", "warnings", "availability", "readableDuration", "stats", "creditItems", "originalAirDate", "subtitle");

        @Override
        public app.graphql2.EpisodeWrapper fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            String title = null;
            String slug = null;
            app.graphql2.PlaybackSource playbackSource = null;
            app.graphql2.series.EpisodeImages images = null;
            app.graphql2.CreditList credits = null;
            app.graphql2.VideoRef videoRef = null;
            app.graphql2.DurationInfo duration = null;
            app.graphql2.series.EpisodeCount episodeCount = null;
            List<String> genres = null;
            List<String> tags = null;
            app.graphql2.series.WarningsWrap warnings = null;
            app.graphql2.series.AvailabilityWrap availability = null;
            app.graphql2.series.DurationReadable readableDuration = null;
            app.graphql2.series.Stats stats = null;
            List<app.graphql2.series.CreditItem> creditItems = null;
            app.graphql2.OriginalAirDate originalAirDate = null;
            app.graphql2.SubtitleInfo subtitle = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        slug = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // playbackSource is read polymorphically. ObjectAdapter with buffered true
                        // reads the whole object into memory first, so the delegate can rewind
                        // within it. The cast throws ClassCastException if the delegate returns
                        // anything other than a PlaybackSource.
                        playbackSource = (app.graphql2.PlaybackSource) new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.TypenameFragmentWithExtrasAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        // images, credits, videoRef, duration, episodeCount, warnings and
                        // availability are required objects using ObjectAdapter alone. A JSON null
                        // fails in beginObject, and absence fails in the checks below.
                        images = new ObjectAdapter<>(EpisodeImagesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        credits = new ObjectAdapter<>(CreditListAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        videoRef = new ObjectAdapter<>(VideoRefAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        duration = new ObjectAdapter<>(DurationInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        episodeCount = new ObjectAdapter<>(EpisodeCountAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        // genres and tags are optional string lists, handled the same way as the
                        // series-level genres.
                        genres = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        tags = new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                        break;
                    case 11:
                        warnings = new ObjectAdapter<>(WarningsWrapAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 12:
                        availability = new ObjectAdapter<>(AvailabilityWrapAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    case 13:
                        readableDuration = new NullableAdapter<>(new ObjectAdapter<>(DurationReadableAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 14:
                        stats = new NullableAdapter<>(new ObjectAdapter<>(StatsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 15:
                        // creditItems is a required list without a NullableAdapter: [] passes,
                        // JSON null fails in beginArray, and absence throws below.
                        creditItems = new ListAdapter<>(new ObjectAdapter<>(CreditItemAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 16:
                        originalAirDate = new NullableAdapter<>(new ObjectAdapter<>(OriginalAirDate_Adapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 17:
                        subtitle = new NullableAdapter<>(new ObjectAdapter<>(SubtitleInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Nine required fields are checked in this order. The optional ones
                        // (title, slug, playbackSource, genres, tags, readableDuration, stats,
                        // originalAirDate, subtitle) pass through as null.
                        Assertions.checkFieldNotMissing(id, "id");
                        Assertions.checkFieldNotMissing(images, "images");
                        Assertions.checkFieldNotMissing(credits, "credits");
                        Assertions.checkFieldNotMissing(videoRef, "videoRef");
                        Assertions.checkFieldNotMissing(duration, "duration");
                        Assertions.checkFieldNotMissing(episodeCount, "episodeCount");
                        Assertions.checkFieldNotMissing(warnings, "warnings");
                        Assertions.checkFieldNotMissing(availability, "availability");
                        Assertions.checkFieldNotMissing(creditItems, "creditItems");
                        return new app.graphql2.EpisodeWrapper(id, title, slug, playbackSource, images, credits, videoRef, duration, episodeCount, genres, tags, warnings, availability, readableDuration, stats, creditItems, originalAirDate, subtitle);
                }
            }
        }

        /**
         * Writes all eighteen keys. The nine required values must be non-null, or their nested
         * toJson throws NullPointerException.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.EpisodeWrapper value) {
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
            writer.name("slug");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug);
            writer.name("playbackSource");
            // Written through the same polymorphic adapter used for reading; a null playbackSource
            // becomes JSON null.
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.TypenameFragmentWithExtrasAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.playbackSource);
            writer.name("images");
            new ObjectAdapter<>(EpisodeImagesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.images);
            writer.name("credits");
            new ObjectAdapter<>(CreditListAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.credits);
            writer.name("videoRef");
            new ObjectAdapter<>(VideoRefAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.videoRef);
            writer.name("duration");
            new ObjectAdapter<>(DurationInfoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.duration);
            writer.name("episodeCount");
            new ObjectAdapter<>(EpisodeCountAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.episodeCount);
            writer.name("genres");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.genres);
            writer.name("tags");
            new NullableAdapter<>(new ListAdapter<>(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.tags);
            writer.name("warnings");
            new ObjectAdapter<>(WarningsWrapAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.warnings);
            writer.name("availability");
            new ObjectAdapter<>(AvailabilityWrapAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.availability);
            writer.name("readableDuration");
            new NullableAdapter<>(new ObjectAdapter<>(DurationReadableAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.readableDuration);
            writer.name("stats");
            new NullableAdapter<>(new ObjectAdapter<>(StatsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.stats);
            writer.name("creditItems");
            new ListAdapter<>(new ObjectAdapter<>(CreditItemAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.creditItems);
            writer.name("originalAirDate");
            new NullableAdapter<>(new ObjectAdapter<>(OriginalAirDate_Adapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.originalAirDate);
            writer.name("subtitle");
            new NullableAdapter<>(new ObjectAdapter<>(SubtitleInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.subtitle);
        }
    }

    /**
     * Holds a required sizes object. ImageSizes then carries an optional thumbnail list, so
     * {"sizes":{}} is the smallest accepted input.
     */
    public static final class EpisodeImagesAdapter implements Adapter<app.graphql2.series.EpisodeImages> {
        public static final EpisodeImagesAdapter INSTANCE = new EpisodeImagesAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("sizes");

        @Override
        public app.graphql2.series.EpisodeImages fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.series.ImageSizes sizes = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        sizes = new ObjectAdapter<>(ImageSizesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(sizes, "sizes");
                        return new app.graphql2.series.EpisodeImages(sizes);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.EpisodeImages value) {
            writer.name("sizes");
            new ObjectAdapter<>(ImageSizesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.sizes);
        }
    }

    /**
     * Holds an optional thumbnails list. Null and absent both leave it null, and a null element in
     * the array fails.
     */
    public static final class ImageSizesAdapter implements Adapter<app.graphql2.series.ImageSizes> {
        public static final ImageSizesAdapter INSTANCE = new ImageSizesAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("thumbnails");

        @Override
        public app.graphql2.series.ImageSizes fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            List<app.graphql2.ThumbnailItem> thumbnails = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        thumbnails = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ThumbnailItemAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.ImageSizes(thumbnails);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.ImageSizes value) {
            writer.name("thumbnails");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ThumbnailItemAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.thumbnails);
        }
    }

    /**
     * Holds one optional image, parsed by MovieDetailsItemAdapter.ImageRef, which ImageItem,
     * CastMember and ActorDto here also use.
     */
    public static final class ThumbnailItemAdapter implements Adapter<app.graphql2.ThumbnailItem> {
        public static final ThumbnailItemAdapter INSTANCE = new ThumbnailItemAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("image");

        @Override
        public app.graphql2.ThumbnailItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ImageRef image = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        image = new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.ThumbnailItem(image);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ThumbnailItem value) {
            writer.name("image");
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).toJson(writer, customScalarAdapters, value.image);
        }
    }

    /**
     * Three optional lists with different item shapes: castMembers (asset, actor, image), and
     * actors and people (each {person}).
     */
    public static final class CreditListAdapter implements Adapter<app.graphql2.CreditList> {
        public static final CreditListAdapter INSTANCE = new CreditListAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("castMembers", "actors", "people");

        @Override
        public app.graphql2.CreditList fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            List<app.graphql2.CastMember> castMembers = null;
            List<app.graphql2.ActorItem> actors = null;
            List<app.graphql2.PersonItem> people = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        castMembers = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(CastMemberAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        actors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ActorItemAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        people = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(PersonItemAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.CreditList(castMembers, actors, people);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.CreditList value) {
            writer.name("castMembers");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(CastMemberAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.castMembers);
            writer.name("actors");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(ActorItemAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.actors);
            writer.name("people");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(PersonItemAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.people);
        }
    }

    /**
     * Three optional objects per cast member. asset and image use the MovieDetailsItemAdapter
     * adapters, and actor uses ActorDtoAdapter.
     */
    public static final class CastMemberAdapter implements Adapter<app.graphql2.CastMember> {
        public static final CastMemberAdapter INSTANCE = new CastMemberAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("asset", "actor", "image");

        @Override
        public app.graphql2.CastMember fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.AssetDto asset = null;
            app.graphql2.ActorDto actor = null;
            app.graphql2.ImageRef image = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        asset = new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        actor = new NullableAdapter<>(new ObjectAdapter<>(ActorDtoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        image = new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.CastMember(asset, actor, image);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.CastMember value) {
            writer.name("asset");
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, false)).toJson(writer, customScalarAdapters, value.asset);
            writer.name("actor");
            new NullableAdapter<>(new ObjectAdapter<>(ActorDtoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.actor);
            writer.name("image");
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).toJson(writer, customScalarAdapters, value.image);
        }
    }

    /**
     * Holds nullable id and name strings plus an optional image, so {} gives ActorDto(null, null,
     * null).
     */
    public static final class ActorDtoAdapter implements Adapter<app.graphql2.ActorDto> {
        public static final ActorDtoAdapter INSTANCE = new ActorDtoAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "image");

        @Override
        public app.graphql2.ActorDto fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            String name = null;
            app.graphql2.ImageRef image = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        image = new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.ActorDto(id, name, image);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ActorDto value) {
            writer.name("id");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
            writer.name("image");
            new NullableAdapter<>(new ObjectAdapter<>(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, false)).toJson(writer, customScalarAdapters, value.image);
        }
    }

    /**
     * One actor entry, {person}, read through PersonLinkAdapter.
     */
    public static final class ActorItemAdapter implements Adapter<app.graphql2.ActorItem> {
        public static final ActorItemAdapter INSTANCE = new ActorItemAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("person");

        @Override
        public app.graphql2.ActorItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.series.PersonLink person = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        person = new NullableAdapter<>(new ObjectAdapter<>(PersonLinkAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.ActorItem(person);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ActorItem value) {
            writer.name("person");
            new NullableAdapter<>(new ObjectAdapter<>(PersonLinkAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.person);
        }
    }

    /**
     * One person entry, {person}, with the same shape as an actor entry but a separate result
     * type.
     */
    public static final class PersonItemAdapter implements Adapter<app.graphql2.PersonItem> {
        public static final PersonItemAdapter INSTANCE = new PersonItemAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("person");

        @Override
        public app.graphql2.PersonItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.series.PersonLink person = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        person = new NullableAdapter<>(new ObjectAdapter<>(PersonLinkAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.PersonItem(person);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.PersonItem value) {
            writer.name("person");
            new NullableAdapter<>(new ObjectAdapter<>(PersonLinkAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.person);
        }
    }

    /**
     * Two optional objects, studio and director, each holding one nullable name.
     */
    public static final class VideoRefAdapter implements Adapter<app.graphql2.VideoRef> {
        public static final VideoRefAdapter INSTANCE = new VideoRefAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("studio", "director");

        @Override
        public app.graphql2.VideoRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Studio studio = null;
            app.graphql2.Director director = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        studio = new NullableAdapter<>(new ObjectAdapter<>(StudioAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        director = new NullableAdapter<>(new ObjectAdapter<>(DirectorAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.VideoRef(studio, director);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.VideoRef value) {
            writer.name("studio");
            new NullableAdapter<>(new ObjectAdapter<>(StudioAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.studio);
            writer.name("director");
            new NullableAdapter<>(new ObjectAdapter<>(DirectorAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.director);
        }
    }

    /**
     * A single nullable name string; the same shape as DirectorAdapter.
     */
    public static final class StudioAdapter implements Adapter<app.graphql2.Studio> {
        public static final StudioAdapter INSTANCE = new StudioAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name");

        @Override
        public app.graphql2.Studio fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Studio(name);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Studio value) {
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * A single nullable name string; see StudioAdapter.
     */
    public static final class DirectorAdapter implements Adapter<app.graphql2.Director> {
        public static final DirectorAdapter INSTANCE = new DirectorAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("name");

        @Override
        public app.graphql2.Director fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String name = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Director(name);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Director value) {
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        }
    }

    /**
     * seconds is a required Int and readable an optional string. They are stored separately and
     * never checked against each other. Example: {"seconds":1500} gives DurationInfo(1500, null).
     */
    public static final class DurationInfoAdapter implements Adapter<app.graphql2.DurationInfo> {
        public static final DurationInfoAdapter INSTANCE = new DurationInfoAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("seconds", "readable");

        @Override
        public app.graphql2.DurationInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer seconds = null;
            String readable = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        seconds = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        readable = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // The only required field here; {"readable":"25 min"} alone throws for
                        // seconds.
                        Assertions.checkFieldNotMissing(seconds, "seconds");
                        return new app.graphql2.DurationInfo(seconds, readable);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.DurationInfo value) {
            writer.name("seconds");
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.seconds);
            writer.name("readable");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.readable);
        }
    }

    /**
     * count is a required Int and label an optional string. Example: {"count":8,"label":null}
     * gives EpisodeCount(8, null).
     */
    public static final class EpisodeCountAdapter implements Adapter<app.graphql2.series.EpisodeCount> {
        public static final EpisodeCountAdapter INSTANCE = new EpisodeCountAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("count", "label");

        @Override
        public app.graphql2.series.EpisodeCount fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer count = null;
            String label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        count = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(count, "count");
                        return new app.graphql2.series.EpisodeCount(count, label);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.EpisodeCount value) {
            writer.name("count");
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.count);
            writer.name("label");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * A required wrapper with optional content: {} gives WarningsWrap(null), unlike
     * AvailabilityWrapAdapter.
     */
    public static final class WarningsWrapAdapter implements Adapter<app.graphql2.series.WarningsWrap> {
        public static final WarningsWrapAdapter INSTANCE = new WarningsWrapAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.series.WarningsWrap fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.ContentWarning value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = new NullableAdapter<>(new ObjectAdapter<>(ContentWarningAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.WarningsWrap(value);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.WarningsWrap value) {
            writer.name("value");
            new NullableAdapter<>(new ObjectAdapter<>(ContentWarningAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * A single nullable text string.
     */
    public static final class ContentWarningAdapter implements Adapter<app.graphql2.ContentWarning> {
        public static final ContentWarningAdapter INSTANCE = new ContentWarningAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.ContentWarning fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.ContentWarning(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ContentWarning value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * Its value is required, unlike WarningsWrapAdapter: {} throws for value.
     */
    public static final class AvailabilityWrapAdapter implements Adapter<app.graphql2.series.AvailabilityWrap> {
        public static final AvailabilityWrapAdapter INSTANCE = new AvailabilityWrapAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.series.AvailabilityWrap fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.series.Availability value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = new ObjectAdapter<>(AvailabilityAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(value, "value");
                        return new app.graphql2.series.AvailabilityWrap(value);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.AvailabilityWrap value) {
            writer.name("value");
            new ObjectAdapter<>(AvailabilityAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.value);
        }
    }

    public static final class AvailabilityAdapter implements Adapter<app.graphql2.series.Availability> {
        public static final AvailabilityAdapter INSTANCE = new AvailabilityAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("copyright", "label");

        @Override
        public app.graphql2.series.Availability fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Copyright copyright = null;
            app.graphql2.Label label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        copyright = new NullableAdapter<>(new ObjectAdapter<>(CopyrightAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        label = new NullableAdapter<>(new ObjectAdapter<>(LabelAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.Availability(copyright, label);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.Availability value) {
            writer.name("copyright");
            new NullableAdapter<>(new ObjectAdapter<>(CopyrightAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.copyright);
            writer.name("label");
            new NullableAdapter<>(new ObjectAdapter<>(LabelAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.label);
        }
    }

    /**
     * A single nullable text string.
     */
    public static final class CopyrightAdapter implements Adapter<app.graphql2.Copyright> {
        public static final CopyrightAdapter INSTANCE = new CopyrightAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.Copyright fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Copyright(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Copyright value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * A single nullable text string, separate from the readable field inside DurationInfo.
     */
    public static final class DurationReadableAdapter implements Adapter<app.graphql2.series.DurationReadable> {
        public static final DurationReadableAdapter INSTANCE = new DurationReadableAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.series.DurationReadable fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.DurationReadable(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.DurationReadable value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * Two optional objects: a rating range and a rights object holding a summary.
     */
    public static final class StatsAdapter implements Adapter<app.graphql2.series.Stats> {
        public static final StatsAdapter INSTANCE = new StatsAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("ratingRange", "rights");

        @Override
        public app.graphql2.series.Stats fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.RatingRange ratingRange = null;
            app.graphql2.Rights rights = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        ratingRange = new NullableAdapter<>(new ObjectAdapter<>(RatingRangeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        rights = new NullableAdapter<>(new ObjectAdapter<>(RightsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.Stats(ratingRange, rights);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.Stats value) {
            writer.name("ratingRange");
            new NullableAdapter<>(new ObjectAdapter<>(RatingRangeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.ratingRange);
            writer.name("rights");
            new NullableAdapter<>(new ObjectAdapter<>(RightsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.rights);
        }
    }

    /**
     * min and max are nullable Ints read independently; nothing here requires min to be no greater
     * than max. Example: {"max":16} gives RatingRange(null, 16).
     */
    public static final class RatingRangeAdapter implements Adapter<app.graphql2.RatingRange> {
        public static final RatingRangeAdapter INSTANCE = new RatingRangeAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("min", "max");

        @Override
        public app.graphql2.RatingRange fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            Integer min = null;
            Integer max = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        min = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        max = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.RatingRange(min, max);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.RatingRange value) {
            writer.name("min");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.min);
            writer.name("max");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.max);
        }
    }

    /**
     * Holds an optional summary object, which carries one nullable text.
     */
    public static final class RightsAdapter implements Adapter<app.graphql2.Rights> {
        public static final RightsAdapter INSTANCE = new RightsAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("summary");

        @Override
        public app.graphql2.Rights fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.Summary summary = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        summary = new NullableAdapter<>(new ObjectAdapter<>(SummaryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Rights(summary);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Rights value) {
            writer.name("summary");
            new NullableAdapter<>(new ObjectAdapter<>(SummaryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.summary);
        }
    }

    /**
     * A single nullable text string.
     */
    public static final class SummaryAdapter implements Adapter<app.graphql2.Summary> {
        public static final SummaryAdapter INSTANCE = new SummaryAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.Summary fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Summary(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Summary value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * Each creditItems element needs a value object; {} throws for value.
     */
    public static final class CreditItemAdapter implements Adapter<app.graphql2.series.CreditItem> {
        public static final CreditItemAdapter INSTANCE = new CreditItemAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

        @Override
        public app.graphql2.series.CreditItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            app.graphql2.series.CreditValue value = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        value = new ObjectAdapter<>(CreditValueAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        Assertions.checkFieldNotMissing(value, "value");
                        return new app.graphql2.series.CreditItem(value);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.CreditItem value) {
            writer.name("value");
            new ObjectAdapter<>(CreditValueAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.value);
        }
    }

    /**
     * Has the same three nullable keys as PersonLinkAdapter but produces a separate type, so the
     * two can change independently.
     */
    public static final class CreditValueAdapter implements Adapter<app.graphql2.series.CreditValue> {
        public static final CreditValueAdapter INSTANCE = new CreditValueAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "role");

        @Override
        public app.graphql2.series.CreditValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String id = null;
            String name = null;
            String role = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        role = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.series.CreditValue(id, name, role);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.series.CreditValue value) {
            writer.name("id");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("name");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
            writer.name("role");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.role);
        }
    }

    /**
     * A single nullable text string, read and written under "text".
     */
    public static final class SubtitleInfoAdapter implements Adapter<app.graphql2.SubtitleInfo> {
        public static final SubtitleInfoAdapter INSTANCE = new SubtitleInfoAdapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.SubtitleInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.SubtitleInfo(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.SubtitleInfo value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * header and description are nullable strings, and siblings is an optional list whose elements
     * may not be null.
     */
    public static final class Attribution_Adapter implements Adapter<app.graphql2.Attribution> {
        public static final Attribution_Adapter INSTANCE = new Attribution_Adapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("header", "description", "siblings");

        @Override
        public app.graphql2.Attribution fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String header = null;
            String description = null;
            List<app.graphql2.AttributionSibling> siblings = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        header = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        siblings = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(AttributionSibling_Adapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.Attribution(header, description, siblings);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.Attribution value) {
            writer.name("header");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.header);
            writer.name("description");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
            writer.name("siblings");
            new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(AttributionSibling_Adapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.siblings);
        }
    }

    /**
     * Four nullable strings, all optional, so {} gives an AttributionSibling with every field
     * null.
     */
    public static final class AttributionSibling_Adapter implements Adapter<app.graphql2.AttributionSibling> {
        public static final AttributionSibling_Adapter INSTANCE = new AttributionSibling_Adapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("movieId", "name", "providerIcon", "label");

        @Override
        public app.graphql2.AttributionSibling fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String movieId = null;
            String name = null;
            String providerIcon = null;
            String label = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        movieId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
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
                        return new app.graphql2.AttributionSibling(movieId, name, providerIcon, label);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.AttributionSibling value) {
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

    /**
     * A single nullable text string, used through FromWrapAdapter.
     */
    public static final class FromText_Adapter implements Adapter<app.graphql2.FromText> {
        public static final FromText_Adapter INSTANCE = new FromText_Adapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.FromText fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.FromText(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.FromText value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

    /**
     * A single nullable text string, used for the episode's optional originalAirDate.
     */
    public static final class OriginalAirDate_Adapter implements Adapter<app.graphql2.OriginalAirDate> {
        public static final OriginalAirDate_Adapter INSTANCE = new OriginalAirDate_Adapter();
        public static final List<String> RESPONSE_NAMES = Arrays.asList("text");

        @Override
        public app.graphql2.OriginalAirDate fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String text = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        return new app.graphql2.OriginalAirDate(text);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.OriginalAirDate value) {
            writer.name("text");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
        }
    }

}
