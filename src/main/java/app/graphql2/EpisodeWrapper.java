/*
 * Immutable holder for one episode entry of the series detail response. The constructor stores
 * each of its eighteen parts in a public final field, and equals, hashCode and toString all work
 * over those same eighteen fields in declaration order. Nothing is checked or copied on the way
 * in, so any field may be null. The three lists are kept as the caller passed them, so changing
 * such a list later also changes what equals and hashCode see.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.EpisodeWrapperAdapter; JSON field names are the field names.
 */
public final class EpisodeWrapper {
    public final String id;
    public final String title;
    public final String slug;
    public final app.graphql2.PlaybackSource playbackSource;
    public final app.graphql2.series.EpisodeImages images;
    public final app.graphql2.CreditList credits;
    public final app.graphql2.VideoRef videoRef;
    public final app.graphql2.DurationInfo duration;
    public final app.graphql2.series.EpisodeCount episodeCount;
    public final List<String> genres;
    public final List<String> tags;
    public final app.graphql2.series.WarningsWrap warnings;
    public final app.graphql2.series.AvailabilityWrap availability;
    public final app.graphql2.series.DurationReadable readableDuration;
    public final app.graphql2.series.Stats stats;
    public final List<app.graphql2.series.CreditItem> creditItems;
    public final app.graphql2.OriginalAirDate originalAirDate;
    public final app.graphql2.SubtitleInfo subtitle;

    /**
     * Plain assignment in parameter order; the adapter that builds this object must pass its
     * arguments in exactly this order, because several neighbouring parameters share a type (three
     * String, two List of String) and a swap would still compile.
     */
    public EpisodeWrapper(String id, String title, String slug, app.graphql2.PlaybackSource playbackSource, app.graphql2.series.EpisodeImages images, app.graphql2.CreditList credits, app.graphql2.VideoRef videoRef, app.graphql2.DurationInfo duration, app.graphql2.series.EpisodeCount episodeCount, List<String> genres, List<String> tags, app.graphql2.series.WarningsWrap warnings, app.graphql2.series.AvailabilityWrap availability, app.graphql2.series.DurationReadable readableDuration, app.graphql2.series.Stats stats, List<app.graphql2.series.CreditItem> creditItems, app.graphql2.OriginalAirDate originalAirDate, app.graphql2.SubtitleInfo subtitle) {
        this.id = id;
        this.title = title;
        this.slug = slug;
        this.playbackSource = playbackSource;
        this.images = images;
        this.credits = credits;
        this.videoRef = videoRef;
        this.duration = duration;
        this.episodeCount = episodeCount;
        this.genres = genres;
        this.tags = tags;
        this.warnings = warnings;
        this.availability = availability;
        this.readableDuration = readableDuration;
        this.stats = stats;
        this.creditItems = creditItems;
        this.originalAirDate = originalAirDate;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeWrapper)) return false;
        EpisodeWrapper other = (EpisodeWrapper) o;
        // Objects.equals makes two null fields equal and compares the lists element by element, so
        // two wrappers built from the same JSON are equal even when they are separate objects.
        return Objects.equals(id, other.id)
                && Objects.equals(title, other.title)
                && Objects.equals(slug, other.slug)
                && Objects.equals(playbackSource, other.playbackSource)
                && Objects.equals(images, other.images)
                && Objects.equals(credits, other.credits)
                && Objects.equals(videoRef, other.videoRef)
                && Objects.equals(duration, other.duration)
                && Objects.equals(episodeCount, other.episodeCount)
                && Objects.equals(genres, other.genres)
                && Objects.equals(tags, other.tags)
                && Objects.equals(warnings, other.warnings)
                && Objects.equals(availability, other.availability)
                && Objects.equals(readableDuration, other.readableDuration)
                && Objects.equals(stats, other.stats)
                && Objects.equals(creditItems, other.creditItems)
                && Objects.equals(originalAirDate, other.originalAirDate)
                && Objects.equals(subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, which keeps equal wrappers on
        // equal hash codes; a null field adds a fixed 0 to the hash rather than throwing.
        return Objects.hash(id, title, slug, playbackSource, images, credits, videoRef, duration, episodeCount, genres, tags, warnings, availability, readableDuration, stats, creditItems, originalAirDate, subtitle);
    }

    @Override
    public String toString() {
        // Null fields print as "null", and lists print through their own toString, for example
        // genres=[Drama, Comedy].
        return "EpisodeWrapper(" + "id=" + id + ", " + "title=" + title + ", " + "slug=" + slug + ", " + "playbackSource=" + playbackSource + ", " + "images=" + images + ", " + "credits=" + credits + ", " + "videoRef=" + videoRef + ", " + "duration=" + duration + ", " + "episodeCount=" + episodeCount + ", " + "genres=" + genres + ", " + "tags=" + tags + ", " + "warnings=" + warnings + ", " + "availability=" + availability + ", " + "readableDuration=" + readableDuration + ", " + "stats=" + stats + ", " + "creditItems=" + creditItems + ", " + "originalAirDate=" + originalAirDate + ", " + "subtitle=" + subtitle + ")";
    }
}
