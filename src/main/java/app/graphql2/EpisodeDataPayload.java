/*
 * Holds the EpisodeDataPayload fragment as an ordered map of JSON field names to values, and
 * exposes typed fields taken from that map once, in the constructor. Plain values such as id and
 * title are cast straight from the map. Nested values go through each view type's of(...) or
 * JsonFields.list. Equality, hashing and text output depend only on the map, so the typed fields
 * are derived copies and never take part in comparisons.
 */
package app.graphql2;

import app.graphql2.movie.Classification;
import app.graphql2.movie.Details;
import app.graphql2.movie.Identifiers;
import app.graphql2.movie.JsonFields;
import app.graphql2.movie.Length;
import app.graphql2.movie.LinkEntry;
import app.graphql2.movie.CapabilityRef;
import app.graphql2.movie.PlaybackInfo;
import app.graphql2.movie.Presentation;
import app.graphql2.movie.ProviderInfo;
import app.graphql2.movie.Related;
import app.graphql2.movie.RightsInfo;
import app.graphql2.movie.TitleBlock;
import app.graphql2.movie.WatchInfo;
import app.graphql2.movie.YearProduction;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The EpisodeDataPayload fragment of app.graphql.EpisodeData (the movie/episode-list data app/mapper/MovieMapper
 * reads), parsed by {@link EpisodeDataJson}. The selection is not in the app (persisted queries): JSON field names are
 * the field names. It keeps the fields as read (name to JSON value, in order; written back unchanged) and gives typed
 * views of them (app.graphql2.movie). items and recommended stay JSON values: no reader looks inside them.
 */
public final class EpisodeDataPayload {
    /**
     * The copy made in the constructor, kept in insertion order and read-only. EpisodeDataJson
     * writes these entries back.
     */
    public final Map<String, Object> fields;
    public final String id;
    public final String title;
    public final String synopsis;
    public final String slug;
    public final List tags;
    /**
     * Left as the raw JSON value, with no cast, so it may be any JSON shape.
     */
    public final Object genres;
    public final List genreNames;
    public final PlaybackInfo playbackInfo;
    public final Length length;
    public final Details details;
    public final WatchInfo watchInfo;
    public final Presentation presentation;
    public final YearProduction year;
    public final RightsInfo rights;
    public final TitleBlock tagline;
    public final Related related;
    public final List items;
    public final List recommended;
    public final ProviderInfo provider;
    public final TitleBlock titleBlock;
    public final List<LinkEntry> trailers;
    public final Identifiers identifiers;
    public final Classification classification;
    public final List<CapabilityRef> characteristics;

    public EpisodeDataPayload(Map<String, Object> fields) {
        // Copying first means later changes to the caller's map do not reach this payload. The
        // typed fields below are still read from the argument, which at this point holds the same
        // entries.
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        // Each cast assumes the JSON value already has that type. A missing key gives null, and a
        // value of another type fails with ClassCastException here, during construction.
        this.id = (String) fields.get("id");
        this.title = (String) fields.get("title");
        this.synopsis = (String) fields.get("synopsis");
        this.slug = (String) fields.get("slug");
        this.tags = (List) fields.get("tags");
        this.genres = fields.get("genres");
        this.genreNames = (List) fields.get("genreNames");
        this.playbackInfo = PlaybackInfo.of(fields.get("playbackInfo"));
        this.length = Length.of(fields.get("length"));
        this.details = Details.of(fields.get("details"));
        this.watchInfo = WatchInfo.of(fields.get("watchInfo"));
        this.presentation = Presentation.of(fields.get("presentation"));
        this.year = YearProduction.of(fields.get("year"));
        this.rights = RightsInfo.of(fields.get("rights"));
        this.tagline = TitleBlock.of(fields.get("tagline"));
        this.related = Related.of(fields.get("related"));
        // These lists stay raw JSON values. Their elements are not turned into typed objects.
        this.items = (List) fields.get("items");
        this.recommended = (List) fields.get("recommended");
        this.provider = ProviderInfo.of(fields.get("provider"));
        this.titleBlock = TitleBlock.of(fields.get("titleBlock"));
        // Each element of the trailers JSON value is mapped through LinkEntry::of by the movie
        // JsonFields helper.
        this.trailers = JsonFields.list(fields.get("trailers"), LinkEntry::of);
        this.identifiers = Identifiers.of(fields.get("identifiers"));
        this.classification = Classification.of(fields.get("classification"));
        this.characteristics = JsonFields.list(fields.get("characteristics"), CapabilityRef::of);
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the field maps. Map equality ignores order, so two payloads whose fields
        // differ only in order are equal, though their toString output differs.
        return this == o || (o instanceof EpisodeDataPayload && fields.equals(((EpisodeDataPayload) o).fields));
    }

    @Override
    public int hashCode() {
        // Derived from the same map as equals, so equal payloads hash alike.
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return "EpisodeDataPayload(" + fields + ")";
    }
}
