/*
 * Holds forty-five immutable public fields describing one episode, each set once by the
 * constructor exactly as passed, with no checks or copies. A second constructor takes two extra
 * ints and forwards the rest unchanged, so both entry points build identical objects. equals,
 * hashCode and toString each cover every field, so two episodes are equal only if all forty-five
 * values match, timeToStart included. The class implements no interface, so it has no parcel form.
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
 * The TV build's episode model app.episode.mapping.EpisodeMapper2 builds for a series' next episode: laid out as
 * app.model.Episode, except that its availability slot holds an app.model.Availability and its series slot the TV
 * app.model.tv.Series.
 */
public final class Episode {
    public final String id;
    public final String imageUrl;
    public final String director;
    public final String displayName;
    public final String title;
    /**
     * Boxed, like seasonNumber, runtime, episodeNumber and variant, so each may be null, and
     * unboxing one without a check throws a NullPointerException.
     */
    public final Integer colorArgb;
    public final String colorName;
    public final String seriesTitle;
    public final String slug;
    public final ContentDetailPage detailPage;
    public final String url;
    /**
     * One of nine raw List fields, along with items, bundles, packages, genres, tags, categories,
     * audioLanguages and assetEntries. Nothing here fixes their element types, so any element is
     * accepted and a reader has to cast each one.
     */
    public final List categoryIds;
    public final Integer seasonNumber;
    public final String caption;
    public final String ageRating;
    public final Integer runtime;
    /**
     * Stored apart from runtime, as episodeNumberLabel is from episodeNumber; nothing here derives
     * one from the other, so a number and its text can disagree if they are built separately.
     */
    public final String runtimeText;
    public final String captionText;
    public final Integer episodeNumber;
    public final String episodeNumberLabel;
    public final String description;
    public final String shortDescription;
    public final PlaybackProgress progress;
    public final List items;
    public final List bundles;
    public final Integer variant;
    public final String ratingCode;
    /**
     * Kept beside the availability object but not derived from it, so the two agree only if
     * whoever builds the episode makes them agree.
     */
    public final String availabilityText;
    public final Provider provider;
    public final RentalLabel rentalLabel;
    public final String mediaLabel;
    public final ExternalIds externalIds;
    public final String metadataId;
    public final List packages;
    public final List genres;
    public final List tags;
    public final List categories;
    public final Trailer trailer;
    public final List audioLanguages;
    public final Availability availability;
    /**
     * Held by reference, so equals and hashCode on an episode run Series' own equals and hashCode,
     * and two episodes differ whenever their series objects do.
     */
    public final Series series;
    /**
     * Stored as given; nothing here ties it to availability or timeToStart, so the three are only
     * as consistent as the values passed in.
     */
    public final PlaybackState playbackState;
    /**
     * The only primitive field: it is never null, every caller must supply a value, and equals
     * compares it with ==.
     */
    public final long timeToStart;
    public final List assetEntries;
    public final SiblingGroup siblingGroup;

    /**
     * Binds by position across forty-five parameters with runs of the same type, such as the five
     * Strings from id to title. Swapped arguments therefore compile and land in the wrong fields;
     * for example, passing title before displayName stores the title as the display name.
     */
    public Episode(String id, String imageUrl, String director, String displayName, String title, Integer colorArgb, String colorName, String seriesTitle, String slug, ContentDetailPage detailPage, String url, List categoryIds, Integer seasonNumber, String caption, String ageRating, Integer runtime, String runtimeText, String captionText, Integer episodeNumber, String episodeNumberLabel, String description, String shortDescription, PlaybackProgress progress, List items, List bundles, Integer variant, String ratingCode, String availabilityText, Provider provider, RentalLabel rentalLabel, String mediaLabel, ExternalIds externalIds, String metadataId, List packages, List genres, List tags, List categories, Trailer trailer, List audioLanguages, Availability availability, Series series, PlaybackState playbackState, long timeToStart, List assetEntries, SiblingGroup siblingGroup) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.director = director;
        this.displayName = displayName;
        this.title = title;
        this.colorArgb = colorArgb;
        this.colorName = colorName;
        this.seriesTitle = seriesTitle;
        this.slug = slug;
        this.detailPage = detailPage;
        this.url = url;
        this.categoryIds = categoryIds;
        this.seasonNumber = seasonNumber;
        this.caption = caption;
        this.ageRating = ageRating;
        this.runtime = runtime;
        this.runtimeText = runtimeText;
        this.captionText = captionText;
        this.episodeNumber = episodeNumber;
        this.episodeNumberLabel = episodeNumberLabel;
        this.description = description;
        this.shortDescription = shortDescription;
        this.progress = progress;
        this.items = items;
        this.bundles = bundles;
        this.variant = variant;
        this.ratingCode = ratingCode;
        this.availabilityText = availabilityText;
        this.provider = provider;
        this.rentalLabel = rentalLabel;
        this.mediaLabel = mediaLabel;
        this.externalIds = externalIds;
        this.metadataId = metadataId;
        this.packages = packages;
        this.genres = genres;
        this.tags = tags;
        this.categories = categories;
        this.trailer = trailer;
        this.audioLanguages = audioLanguages;
        this.availability = availability;
        this.series = series;
        this.playbackState = playbackState;
        this.timeToStart = timeToStart;
        this.assetEntries = assetEntries;
        // Only the names link each parameter to its field, so reordering these assignments changes
        // nothing, while reordering the parameters changes what every call site means.
        this.siblingGroup = siblingGroup;
    }

    /**
     * The mapper's call form (Kotlin's defaults constructor): the mapper passes every value itself (null where it
     * has none), so the two masks change nothing.
     */
    public Episode(String id, String imageUrl, String director, String displayName, String title, Integer colorArgb, String colorName, String seriesTitle, String slug, ContentDetailPage detailPage, String url, List categoryIds, Integer seasonNumber, String caption, String ageRating, Integer runtime, String runtimeText, String captionText, Integer episodeNumber, String episodeNumberLabel, String description, String shortDescription, PlaybackProgress progress, List items, List bundles, Integer variant, String ratingCode, String availabilityText, Provider provider, RentalLabel rentalLabel, String mediaLabel, ExternalIds externalIds, String metadataId, List packages, List genres, List tags, List categories, Trailer trailer, List audioLanguages, Availability availability, Series series, PlaybackState playbackState, long timeToStart, List assetEntries, SiblingGroup siblingGroup, int mask1, int mask2) {
        // Passes the values in the primary constructor's parameter order, matched only by
        // position. A field added to one signature has to go in at the same place in the other
        // signature and in this call.
        this(id, imageUrl, director, displayName, title, colorArgb, colorName, seriesTitle, slug, detailPage, url, categoryIds, seasonNumber, caption, ageRating, runtime, runtimeText, captionText, episodeNumber, episodeNumberLabel, description, shortDescription, progress, items, bundles, variant, ratingCode, availabilityText, provider, rentalLabel, mediaLabel, externalIds, metadataId, packages, genres, tags, categories, trailer, audioLanguages, availability, series, playbackState, timeToStart, assetEntries, siblingGroup);
    }

    @Override
    public boolean equals(Object o) {
        // The identity check first skips the field-by-field walk when both sides are the same
        // object.
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false without touching any field.
        if (!(o instanceof Episode)) return false;
        Episode other = (Episode) o;
        // Uses null-safe Objects.equals for every field except timeToStart and stops at the first
        // mismatch. Raw lists compare element by element whatever their List class.
        return Objects.equals(this.id, other.id) && Objects.equals(this.imageUrl, other.imageUrl) && Objects.equals(this.director, other.director) && Objects.equals(this.displayName, other.displayName) && Objects.equals(this.title, other.title) && Objects.equals(this.colorArgb, other.colorArgb) && Objects.equals(this.colorName, other.colorName) && Objects.equals(this.seriesTitle, other.seriesTitle) && Objects.equals(this.slug, other.slug) && Objects.equals(this.detailPage, other.detailPage) && Objects.equals(this.url, other.url) && Objects.equals(this.categoryIds, other.categoryIds) && Objects.equals(this.seasonNumber, other.seasonNumber) && Objects.equals(this.caption, other.caption) && Objects.equals(this.ageRating, other.ageRating) && Objects.equals(this.runtime, other.runtime) && Objects.equals(this.runtimeText, other.runtimeText) && Objects.equals(this.captionText, other.captionText) && Objects.equals(this.episodeNumber, other.episodeNumber) && Objects.equals(this.episodeNumberLabel, other.episodeNumberLabel) && Objects.equals(this.description, other.description) && Objects.equals(this.shortDescription, other.shortDescription) && Objects.equals(this.progress, other.progress) && Objects.equals(this.items, other.items) && Objects.equals(this.bundles, other.bundles) && Objects.equals(this.variant, other.variant) && Objects.equals(this.ratingCode, other.ratingCode) && Objects.equals(this.availabilityText, other.availabilityText) && Objects.equals(this.provider, other.provider) && Objects.equals(this.rentalLabel, other.rentalLabel) && Objects.equals(this.mediaLabel, other.mediaLabel) && Objects.equals(this.externalIds, other.externalIds) && Objects.equals(this.metadataId, other.metadataId) && Objects.equals(this.packages, other.packages) && Objects.equals(this.genres, other.genres) && Objects.equals(this.tags, other.tags) && Objects.equals(this.categories, other.categories) && Objects.equals(this.trailer, other.trailer) && Objects.equals(this.audioLanguages, other.audioLanguages) && Objects.equals(this.availability, other.availability) && Objects.equals(this.series, other.series) && Objects.equals(this.playbackState, other.playbackState) && this.timeToStart == other.timeToStart && Objects.equals(this.assetEntries, other.assetEntries) && Objects.equals(this.siblingGroup, other.siblingGroup);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the values equals compares, boxing timeToStart into a Long, so equal
        // episodes always hash alike.
        return Objects.hash(id, imageUrl, director, displayName, title, colorArgb, colorName, seriesTitle, slug, detailPage, url, categoryIds, seasonNumber, caption, ageRating, runtime, runtimeText, captionText, episodeNumber, episodeNumberLabel, description, shortDescription, progress, items, bundles, variant, ratingCode, availabilityText, provider, rentalLabel, mediaLabel, externalIds, metadataId, packages, genres, tags, categories, trailer, audioLanguages, availability, series, playbackState, timeToStart, assetEntries, siblingGroup);
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; nested objects and lists print through
        // their own toString, so the length grows with the list contents.
        return "Episode(" + "id=" + id + ", " + "imageUrl=" + imageUrl + ", " + "director=" + director + ", " + "displayName=" + displayName + ", " + "title=" + title + ", " + "colorArgb=" + colorArgb + ", " + "colorName=" + colorName + ", " + "seriesTitle=" + seriesTitle + ", " + "slug=" + slug + ", " + "detailPage=" + detailPage + ", " + "url=" + url + ", " + "categoryIds=" + categoryIds + ", " + "seasonNumber=" + seasonNumber + ", " + "caption=" + caption + ", " + "ageRating=" + ageRating + ", " + "runtime=" + runtime + ", " + "runtimeText=" + runtimeText + ", " + "captionText=" + captionText + ", " + "episodeNumber=" + episodeNumber + ", " + "episodeNumberLabel=" + episodeNumberLabel + ", " + "description=" + description + ", " + "shortDescription=" + shortDescription + ", " + "progress=" + progress + ", " + "items=" + items + ", " + "bundles=" + bundles + ", " + "variant=" + variant + ", " + "ratingCode=" + ratingCode + ", " + "availabilityText=" + availabilityText + ", " + "provider=" + provider + ", " + "rentalLabel=" + rentalLabel + ", " + "mediaLabel=" + mediaLabel + ", " + "externalIds=" + externalIds + ", " + "metadataId=" + metadataId + ", " + "packages=" + packages + ", " + "genres=" + genres + ", " + "tags=" + tags + ", " + "categories=" + categories + ", " + "trailer=" + trailer + ", " + "audioLanguages=" + audioLanguages + ", " + "availability=" + availability + ", " + "series=" + series + ", " + "playbackState=" + playbackState + ", " + "timeToStart=" + timeToStart + ", " + "assetEntries=" + assetEntries + ", " + "siblingGroup=" + siblingGroup + ")";
    }
}
