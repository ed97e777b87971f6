/*
 * Gathers a sport event's fields into one immutable value: six strings and a live flag, a genre
 * list, and nested holders for schedule, relations, styling, tagline, rating, playback, provider,
 * series, offers and actors. Equals, hashCode and toString all walk the eighteen fields in the
 * constructor's order, so two events are equal only when every field matches.
 */
package dto;

import java.util.List;
import java.util.Objects;

/** The content of a sport event: its texts, schedule, styling, series, offers, playback and related items. Schedule, relations, styling, series and offers are always sent. */
public final class SportEventContent {
    public final String id;
    public final String name;
    public final String thumbnail;
    public final String subtitle;
    public final String category;
    public final String channel;
    /**
     * A Boolean, not a boolean, so it has three states, and null is not equal to false in equals.
     */
    public final Boolean live;
    public final Schedule schedule;
    public final SportEventRelations relations;
    public final Styling styling;
    public final Tagline tagline;
    /**
     * Stored as given, not copied; equality on it is List.equals, so the same genres in another
     * order make the events unequal.
     */
    public final List<String> genres;
    public final ProgressBlock rating;
    public final PlaybackInfo playback;
    public final ProviderInfo provider;
    public final SeriesRef series;
    public final OfferBlock offers;
    public final ActorList actors;

    /**
     * Takes the eighteen fields by position, and six share the String type, so swapped arguments
     * such as name and subtitle still compile.
     */
    public SportEventContent(String id, String name, String thumbnail, String subtitle, String category, String channel, Boolean live, Schedule schedule, SportEventRelations relations, Styling styling, Tagline tagline, List<String> genres, ProgressBlock rating, PlaybackInfo playback, ProviderInfo provider, SeriesRef series, OfferBlock offers, ActorList actors) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
        this.category = category;
        this.channel = channel;
        this.live = live;
        this.schedule = schedule;
        this.relations = relations;
        this.styling = styling;
        this.tagline = tagline;
        this.genres = genres;
        this.rating = rating;
        this.playback = playback;
        this.provider = provider;
        this.series = series;
        this.offers = offers;
        this.actors = actors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportEventContent)) return false;
        SportEventContent other = (SportEventContent) o;
        // Stops at the first field that differs, starting with id; a field added to the class must
        // go into both this method and hashCode, or equal events could hash differently.
        return Objects.equals(this.id, other.id)
                && Objects.equals(this.name, other.name)
                && Objects.equals(this.thumbnail, other.thumbnail)
                && Objects.equals(this.subtitle, other.subtitle)
                && Objects.equals(this.category, other.category)
                && Objects.equals(this.channel, other.channel)
                && Objects.equals(this.live, other.live)
                && Objects.equals(this.schedule, other.schedule)
                && Objects.equals(this.relations, other.relations)
                && Objects.equals(this.styling, other.styling)
                && Objects.equals(this.tagline, other.tagline)
                && Objects.equals(this.genres, other.genres)
                && Objects.equals(this.rating, other.rating)
                && Objects.equals(this.playback, other.playback)
                && Objects.equals(this.provider, other.provider)
                && Objects.equals(this.series, other.series)
                && Objects.equals(this.offers, other.offers)
                && Objects.equals(this.actors, other.actors);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds all eighteen values as 31 * running + element hash, with null
        // counting as 0, so each call also hashes the nested holders and the whole genre list.
        return Objects.hash(id, name, thumbnail, subtitle, category, channel, live, schedule, relations, styling, tagline, genres, rating, playback, provider, series, offers, actors);
    }

    @Override
    public String toString() {
        // Nested holders print through their own toString, so a dump nests class names, for
        // example schedule=Schedule(start=..., broadcast=Broadcast(...)).
        return "SportEventContent(" + "id=" + id + ", " + "name=" + name + ", " + "thumbnail=" + thumbnail + ", " + "subtitle=" + subtitle + ", " + "category=" + category + ", " + "channel=" + channel + ", " + "live=" + live + ", " + "schedule=" + schedule + ", " + "relations=" + relations + ", " + "styling=" + styling + ", " + "tagline=" + tagline + ", " + "genres=" + genres + ", " + "rating=" + rating + ", " + "playback=" + playback + ", " + "provider=" + provider + ", " + "series=" + series + ", " + "offers=" + offers + ", " + "actors=" + actors + ")";
    }
}
