/*
 * Holds one TV series as an immutable value: thirty-five public final fields, each set once by the
 * main constructor and never changed afterwards. The second constructor only forwards its first
 * thirty-five arguments, so both paths give the same object. equals, hashCode and toString each
 * walk the same fields in declaration order, so two series built from equal arguments are equal,
 * hash alike and print alike. Lists and nested objects are stored as the references passed in, and
 * their own equals decides equality here.
 */
package app.model.tv;

import app.model.Availability;
import app.model.ContentDetailPage;
import app.model.ExternalIds;
import app.model.PlaybackProgress;
import app.model.PlaybackState;
import app.model.Provider;
import app.model.SiblingGroup;
import app.model.Trailer;
import app.model.UpcomingEpisode;
import app.model.Vignette;
import java.util.List;
import java.util.Objects;
import se.tv4.shared.businessrules.model.rental.RentalLabel;

/**
 * The TV series model app.episode.mapping.EpisodeMapper2 builds (the TV build's series model: its slots
 * disagree with the phone build's app.model.AssetModel on the poster, channel and vignette slots, so it stands on its own).
 */
public final class Series {
    public final String id;
    public final String titleText;
    public final String seriesTitle;
    /**
     * Boxed, so null is a state of its own: a series with null here never equals one that has any
     * colour value, including 0.
     */
    public final Integer muteBgColor;
    public final String muteFontFamily;
    public final String description;
    public final String synopsis;
    public final ContentDetailPage detailPage;
    public final String slug;
    /**
     * A raw List, like the other list fields: element types are not checked, and List.equals
     * compares elements by position, so the same items in a different order make two series
     * unequal.
     */
    public final List languages;
    public final String channelName;
    public final String logoUrl;
    public final String shortTitle;
    public final List cast;
    public final List directors;
    public final List seasons;
    public final String seriesName;
    public final Episode nextEpisode;
    public final UpcomingEpisode upcomingEpisode;
    /**
     * A boxed Boolean with three states: null differs from false in equals, so a series with
     * unknown entitlement does not equal one known not to be entitled.
     */
    public final Boolean isEntitled;
    public final String metadataId;
    public final List providers;
    public final List genres;
    public final List tags;
    public final List categories;
    /**
     * Compared through Poster.equals, which matches on both url and startFromBeginning, so two
     * posters with the same URL but a different start flag make the series unequal.
     */
    public final Poster poster;
    /**
     * The primitive flags and the count below are compared with == and boxed by Objects.hash in
     * hashCode; they can never be null.
     */
    public final boolean hasViews;
    public final Channel channel;
    public final ExternalIds externalIds;
    public final boolean featured;
    public final boolean recordingEnabled;
    /**
     * A plain int with no range check; the constructor accepts any value, including a negative
     * one.
     */
    public final int episodesRecorded;
    public final List clips;
    public final List assetEntries;
    public final Vignette vignette;

    /**
     * Assigns every argument to the field of the same name without checks, so null is accepted for
     * every reference parameter; many neighbouring parameters share a type (String, List,
     * boolean), so swapped arguments still compile and show up only as wrong data.
     */
    public Series(String id, String titleText, String seriesTitle, Integer muteBgColor, String muteFontFamily, String description, String synopsis, ContentDetailPage detailPage, String slug, List languages, String channelName, String logoUrl, String shortTitle, List cast, List directors, List seasons, String seriesName, Episode nextEpisode, UpcomingEpisode upcomingEpisode, Boolean isEntitled, String metadataId, List providers, List genres, List tags, List categories, Poster poster, boolean hasViews, Channel channel, ExternalIds externalIds, boolean featured, boolean recordingEnabled, int episodesRecorded, List clips, List assetEntries, Vignette vignette) {
        this.id = id;
        this.titleText = titleText;
        this.seriesTitle = seriesTitle;
        this.muteBgColor = muteBgColor;
        this.muteFontFamily = muteFontFamily;
        this.description = description;
        this.synopsis = synopsis;
        this.detailPage = detailPage;
        this.slug = slug;
        this.languages = languages;
        this.channelName = channelName;
        this.logoUrl = logoUrl;
        this.shortTitle = shortTitle;
        this.cast = cast;
        this.directors = directors;
        this.seasons = seasons;
        this.seriesName = seriesName;
        this.nextEpisode = nextEpisode;
        this.upcomingEpisode = upcomingEpisode;
        this.isEntitled = isEntitled;
        this.metadataId = metadataId;
        this.providers = providers;
        this.genres = genres;
        this.tags = tags;
        this.categories = categories;
        this.poster = poster;
        this.hasViews = hasViews;
        this.channel = channel;
        this.externalIds = externalIds;
        this.featured = featured;
        this.recordingEnabled = recordingEnabled;
        this.episodesRecorded = episodesRecorded;
        this.clips = clips;
        this.assetEntries = assetEntries;
        this.vignette = vignette;
    }

    /**
     * The mapper's call form (Kotlin's defaults constructor): the mapper passes every value itself (null where it
     * has none), so the two masks change nothing.
     */
    public Series(String id, String titleText, String seriesTitle, Integer muteBgColor, String muteFontFamily, String description, String synopsis, ContentDetailPage detailPage, String slug, List languages, String channelName, String logoUrl, String shortTitle, List cast, List directors, List seasons, String seriesName, Episode nextEpisode, UpcomingEpisode upcomingEpisode, Boolean isEntitled, String metadataId, List providers, List genres, List tags, List categories, Poster poster, boolean hasViews, Channel channel, ExternalIds externalIds, boolean featured, boolean recordingEnabled, int episodesRecorded, List clips, List assetEntries, Vignette vignette, int mask1, int mask2) {
        // Forwards the thirty-five values in the same order as the main constructor; when a field
        // is added, both signatures and this call must gain it at the same position.
        this(id, titleText, seriesTitle, muteBgColor, muteFontFamily, description, synopsis, detailPage, slug, languages, channelName, logoUrl, shortTitle, cast, directors, seasons, seriesName, nextEpisode, upcomingEpisode, isEntitled, metadataId, providers, genres, tags, categories, poster, hasViews, channel, externalIds, featured, recordingEnabled, episodesRecorded, clips, assetEntries, vignette);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Series)) return false;
        Series other = (Series) o;
        // Short-circuits at the first differing field, in declaration order: for example, two
        // series that are identical except that one has isEntitled null and the other false return
        // false at the isEntitled check. Any field added to the class must also be added here, to
        // hashCode and to toString, or equals and hashCode will disagree.
        return Objects.equals(this.id, other.id) && Objects.equals(this.titleText, other.titleText) && Objects.equals(this.seriesTitle, other.seriesTitle) && Objects.equals(this.muteBgColor, other.muteBgColor) && Objects.equals(this.muteFontFamily, other.muteFontFamily) && Objects.equals(this.description, other.description) && Objects.equals(this.synopsis, other.synopsis) && Objects.equals(this.detailPage, other.detailPage) && Objects.equals(this.slug, other.slug) && Objects.equals(this.languages, other.languages) && Objects.equals(this.channelName, other.channelName) && Objects.equals(this.logoUrl, other.logoUrl) && Objects.equals(this.shortTitle, other.shortTitle) && Objects.equals(this.cast, other.cast) && Objects.equals(this.directors, other.directors) && Objects.equals(this.seasons, other.seasons) && Objects.equals(this.seriesName, other.seriesName) && Objects.equals(this.nextEpisode, other.nextEpisode) && Objects.equals(this.upcomingEpisode, other.upcomingEpisode) && Objects.equals(this.isEntitled, other.isEntitled) && Objects.equals(this.metadataId, other.metadataId) && Objects.equals(this.providers, other.providers) && Objects.equals(this.genres, other.genres) && Objects.equals(this.tags, other.tags) && Objects.equals(this.categories, other.categories) && Objects.equals(this.poster, other.poster) && this.hasViews == other.hasViews && Objects.equals(this.channel, other.channel) && Objects.equals(this.externalIds, other.externalIds) && this.featured == other.featured && this.recordingEnabled == other.recordingEnabled && this.episodesRecorded == other.episodesRecorded && Objects.equals(this.clips, other.clips) && Objects.equals(this.assetEntries, other.assetEntries) && Objects.equals(this.vignette, other.vignette);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal series give equal hashes;
        // Objects.hash boxes the primitives and accepts null fields, which hash as 0 within the
        // combination.
        return Objects.hash(id, titleText, seriesTitle, muteBgColor, muteFontFamily, description, synopsis, detailPage, slug, languages, channelName, logoUrl, shortTitle, cast, directors, seasons, seriesName, nextEpisode, upcomingEpisode, isEntitled, metadataId, providers, genres, tags, categories, poster, hasViews, channel, externalIds, featured, recordingEnabled, episodesRecorded, clips, assetEntries, vignette);
    }

    @Override
    public String toString() {
        // Prints every field, nested objects through their own toString, so a poster appears as
        // Poster(url=..., startFromBeginning=...) inside this text; null fields print as null.
        return "Series(" + "id=" + id + ", " + "titleText=" + titleText + ", " + "seriesTitle=" + seriesTitle + ", " + "muteBgColor=" + muteBgColor + ", " + "muteFontFamily=" + muteFontFamily + ", " + "description=" + description + ", " + "synopsis=" + synopsis + ", " + "detailPage=" + detailPage + ", " + "slug=" + slug + ", " + "languages=" + languages + ", " + "channelName=" + channelName + ", " + "logoUrl=" + logoUrl + ", " + "shortTitle=" + shortTitle + ", " + "cast=" + cast + ", " + "directors=" + directors + ", " + "seasons=" + seasons + ", " + "seriesName=" + seriesName + ", " + "nextEpisode=" + nextEpisode + ", " + "upcomingEpisode=" + upcomingEpisode + ", " + "isEntitled=" + isEntitled + ", " + "metadataId=" + metadataId + ", " + "providers=" + providers + ", " + "genres=" + genres + ", " + "tags=" + tags + ", " + "categories=" + categories + ", " + "poster=" + poster + ", " + "hasViews=" + hasViews + ", " + "channel=" + channel + ", " + "externalIds=" + externalIds + ", " + "featured=" + featured + ", " + "recordingEnabled=" + recordingEnabled + ", " + "episodesRecorded=" + episodesRecorded + ", " + "clips=" + clips + ", " + "assetEntries=" + assetEntries + ", " + "vignette=" + vignette + ")";
    }
}
