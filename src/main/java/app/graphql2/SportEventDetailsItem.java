/*
 * Holds the sport event details as eighteen public final fields set once by the constructor: seven
 * strings, two string lists and nine values of schema types. Equality, hash and text all walk the
 * same eighteen fields in declaration order. A field added to the class must be added to the
 * constructor, equals, hashCode and toString together, or two items that differ only in it will
 * compare equal.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * The sport event details fragment: the event's texts (title, subtitle, short name, status, league, sport), genres and highlights, its timing, playback feed, relations, artwork, branding colours, own progress, broadcaster, item rows and badge.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class SportEventDetailsItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String shortName;
    public final String status;
    public final String league;
    public final String sport;
    /**
     * The genres and highlights lists are kept as the caller passed them, not copied, so changing
     * that list afterwards changes this item's equality and hash.
     */
    public final List<String> genres;
    public final List<String> highlights;
    public final schema.SportEventTiming timing;
    public final schema.PlaybackPayload playback;
    public final schema.Relations relations;
    public final schema.Artwork artwork;
    public final schema.ThemeBranding branding;
    public final schema.ProgressWrapper progress;
    public final schema.BroadcasterInfo broadcaster;
    public final schema.ItemsWrapper items;
    public final schema.BadgeInfo badge;

    /**
     * Arguments are positional and the first seven are all strings, so swapping two of them, such
     * as league and sport, compiles and silently mislabels the data.
     */
    public SportEventDetailsItem(String id, String title, String subtitle, String shortName, String status, String league, String sport, List<String> genres, List<String> highlights, schema.SportEventTiming timing, schema.PlaybackPayload playback, schema.Relations relations, schema.Artwork artwork, schema.ThemeBranding branding, schema.ProgressWrapper progress, schema.BroadcasterInfo broadcaster, schema.ItemsWrapper items, schema.BadgeInfo badge) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.shortName = shortName;
        this.status = status;
        this.league = league;
        this.sport = sport;
        this.genres = genres;
        this.highlights = highlights;
        this.timing = timing;
        this.playback = playback;
        this.relations = relations;
        this.artwork = artwork;
        this.branding = branding;
        this.progress = progress;
        this.broadcaster = broadcaster;
        this.items = items;
        this.badge = badge;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportEventDetailsItem)) return false;
        SportEventDetailsItem other = (SportEventDetailsItem) o;
        // A null field equals only a null field in the other item; lists compare element by
        // element in order, so the same genres in another order differ.
        return Objects.equals(id, other.id) && Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle) && Objects.equals(shortName, other.shortName) && Objects.equals(status, other.status) && Objects.equals(league, other.league) && Objects.equals(sport, other.sport) && Objects.equals(genres, other.genres) && Objects.equals(highlights, other.highlights) && Objects.equals(timing, other.timing) && Objects.equals(playback, other.playback) && Objects.equals(relations, other.relations) && Objects.equals(artwork, other.artwork) && Objects.equals(branding, other.branding) && Objects.equals(progress, other.progress) && Objects.equals(broadcaster, other.broadcaster) && Objects.equals(items, other.items) && Objects.equals(badge, other.badge);
    }

    @Override
    public int hashCode() {
        // Builds an array of all eighteen values on each call and folds them with the 31
        // multiplier of Arrays.hashCode, so field order changes the result.
        return Objects.hash(id, title, subtitle, shortName, status, league, sport, genres, highlights, timing, playback, relations, artwork, branding, progress, broadcaster, items, badge);
    }

    @Override
    public String toString() {
        // Null fields print as null, and the lists print through their own toString.
        return "SportEventDetailsItem(" + "id=" + id + ", " + "title=" + title + ", " + "subtitle=" + subtitle + ", " + "shortName=" + shortName + ", " + "status=" + status + ", " + "league=" + league + ", " + "sport=" + sport + ", " + "genres=" + genres + ", " + "highlights=" + highlights + ", " + "timing=" + timing + ", " + "playback=" + playback + ", " + "relations=" + relations + ", " + "artwork=" + artwork + ", " + "branding=" + branding + ", " + "progress=" + progress + ", " + "broadcaster=" + broadcaster + ", " + "items=" + items + ", " + "badge=" + badge + ")";
    }
}
