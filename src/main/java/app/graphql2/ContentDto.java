/*
 * Immutable snapshot of one series' details as ContentDtoAdapter builds it: five scalars, three
 * string lists and twelve nested objects, each set once by the constructor. The constructor stores
 * each argument as given, with no null checks and no copies. The non-null guarantees for id, flag,
 * details, episodes, seriesTitle, extras, counter, showInfo and titles therefore come from the
 * adapter's checks alone. equals, hashCode and toString cover all twenty fields, so instances can
 * serve as map keys while their lists stay unchanged.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ContentDtoAdapter; JSON field names are the field names.
 */
public final class ContentDto {
    public final String id;
    public final String title;
    public final String description;
    /**
     * A primitive boolean, so it can never hold null. The adapter reads a Boolean and must check
     * it for null before the constructor call unboxes it.
     */
    public final boolean flag;
    public final String flags;
    /**
     * The three lists are kept by reference. If a caller later changes one, this object's equality
     * and hash change with it.
     */
    public final List<String> genres;
    public final List<String> relatedItems;
    public final List<String> categories;
    public final app.graphql2.SeriesDetails details;
    public final app.graphql2.series.SeriesEpisodes episodes;
    public final app.graphql2.series.SeriesTitle seriesTitle;
    public final app.graphql2.Extras extras;
    public final app.graphql2.Favorite favorite;
    public final app.graphql2.PlaybackDto playbackDto;
    public final app.graphql2.series.Counter counter;
    public final app.graphql2.SeriesMetadata metadata;
    public final app.graphql2.Trailer trailer;
    public final app.graphql2.series.ShowInfoWrap showInfo;
    public final app.graphql2.series.TitlesWrap titles;
    public final app.graphql2.series.PlaybackWrapper playback;

    /**
     * Argument order must match the field order used by ContentDtoAdapter_.fromJson. Adjacent
     * arguments of the same type, such as the three lists, would compile even if swapped.
     */
    public ContentDto(String id, String title, String description, boolean flag, String flags, List<String> genres, List<String> relatedItems, List<String> categories, app.graphql2.SeriesDetails details, app.graphql2.series.SeriesEpisodes episodes, app.graphql2.series.SeriesTitle seriesTitle, app.graphql2.Extras extras, app.graphql2.Favorite favorite, app.graphql2.PlaybackDto playbackDto, app.graphql2.series.Counter counter, app.graphql2.SeriesMetadata metadata, app.graphql2.Trailer trailer, app.graphql2.series.ShowInfoWrap showInfo, app.graphql2.series.TitlesWrap titles, app.graphql2.series.PlaybackWrapper playback) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.flag = flag;
        this.flags = flags;
        this.genres = genres;
        this.relatedItems = relatedItems;
        this.categories = categories;
        this.details = details;
        this.episodes = episodes;
        this.seriesTitle = seriesTitle;
        this.extras = extras;
        this.favorite = favorite;
        this.playbackDto = playbackDto;
        this.counter = counter;
        this.metadata = metadata;
        this.trailer = trailer;
        this.showInfo = showInfo;
        this.titles = titles;
        this.playback = playback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentDto)) return false;
        ContentDto other = (ContentDto) o;
        // flag is compared with == because it is primitive. Every other field goes through
        // Objects.equals, so two nulls match and lists match element by element, in order.
        return Objects.equals(id, other.id)
                && Objects.equals(title, other.title)
                && Objects.equals(description, other.description)
                && flag == other.flag
                && Objects.equals(flags, other.flags)
                && Objects.equals(genres, other.genres)
                && Objects.equals(relatedItems, other.relatedItems)
                && Objects.equals(categories, other.categories)
                && Objects.equals(details, other.details)
                && Objects.equals(episodes, other.episodes)
                && Objects.equals(seriesTitle, other.seriesTitle)
                && Objects.equals(extras, other.extras)
                && Objects.equals(favorite, other.favorite)
                && Objects.equals(playbackDto, other.playbackDto)
                && Objects.equals(counter, other.counter)
                && Objects.equals(metadata, other.metadata)
                && Objects.equals(trailer, other.trailer)
                && Objects.equals(showInfo, other.showInfo)
                && Objects.equals(titles, other.titles)
                && Objects.equals(playback, other.playback);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes flag and combines all twenty fields in declaration order, the same
        // fields equals compares.
        return Objects.hash(id, title, description, flag, flags, genres, relatedItems, categories, details, episodes, seriesTitle, extras, favorite, playbackDto, counter, metadata, trailer, showInfo, titles, playback);
    }

    @Override
    public String toString() {
        // Nested values are printed with their own toString, so the result can be long for a
        // series with many episodes.
        return "ContentDto(" + "id=" + id + ", " + "title=" + title + ", " + "description=" + description + ", " + "flag=" + flag + ", " + "flags=" + flags + ", " + "genres=" + genres + ", " + "relatedItems=" + relatedItems + ", " + "categories=" + categories + ", " + "details=" + details + ", " + "episodes=" + episodes + ", " + "seriesTitle=" + seriesTitle + ", " + "extras=" + extras + ", " + "favorite=" + favorite + ", " + "playbackDto=" + playbackDto + ", " + "counter=" + counter + ", " + "metadata=" + metadata + ", " + "trailer=" + trailer + ", " + "showInfo=" + showInfo + ", " + "titles=" + titles + ", " + "playback=" + playback + ")";
    }
}
