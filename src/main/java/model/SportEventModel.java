/*
 * Carries a sport event's detail-page values in 37 final fields, filled by the primary
 * constructor. A second constructor takes the same 37 values plus two ints and forwards the values
 * to the first. equals, hashCode and toString each walk all 37 fields, and nothing else is
 * computed. Lists and other objects are stored by reference as passed, so mutating a list after
 * construction changes the instance's equality and hash. An instance used as a hash key must
 * therefore not have its lists changed.
 */
package model;

import java.util.List;
import java.util.Objects;

/** The detail page model of a sport event: texts, theme colour, schedule (time to start, broadcast days left and label), progress, provider, offers as captions, related lists, recording state, playback state and sibling group. */
public final class SportEventModel {
    /**
     * First field checked in equals, so differing ids end the comparison after one step.
     */
    public final String id;
    public final String themeSlug;
    public final String title;
    /**
     * Boxed Integer, so the colour may be absent as null. equals compares by value, which matters
     * because two boxed 255s need not be the same object.
     */
    public final Integer muteBgColor;
    public final String accentName;
    public final String thumbnailUrl;
    public final String posterUrl;
    public final String subtitle;
    public final String description;
    public final app.model.ContentDetailPage detailPage;
    public final List genres;
    public final String crew;
    public final String category;
    public final String slug;
    public final String channel;
    public final String tagline;
    /**
     * Boxed Integer: null and 0 are different values here and compare unequal.
     */
    public final Integer broadcastDaysLeft;
    public final String broadcastLabel;
    public final app.model.PlaybackProgress progress;
    /**
     * Boolean with three states, TRUE, FALSE and null, each equal only to itself.
     */
    public final Boolean live;
    /**
     * Primitive long, never null, compared with == in equals, so two instances that differ only in
     * this value are unequal.
     */
    public final long timeToStartMillis;
    /**
     * Primitive boolean, so unlike live it has no null state.
     */
    public final boolean upcoming;
    public final app.model.Provider provider;
    /**
     * Declared as Object, so any value is accepted, and equality falls to the runtime type's
     * equals.
     */
    public final Object rentalLabel;
    /**
     * Like the other lists, a raw List: element types are unchecked, and equality is
     * order-sensitive, so [a, b] does not equal [b, a].
     */
    public final List labels;
    public final List contents;
    public final List details;
    public final List featured;
    public final app.model.Vignette vignette;
    /**
     * purchaseCaption and rentalCaption share the Caption type, so the compiler will not catch a
     * swapped pair in the constructor call.
     */
    public final Caption purchaseCaption;
    public final Caption rentalCaption;
    /**
     * Declared as Object, unlike the typed ExternalIds in SportEventDetails, so any typed use
     * needs a cast.
     */
    public final Object externalIds;
    public final List actors;
    /**
     * Typed only as SealedParcelable, so comparison uses the concrete subtype's equals.
     */
    public final app.model.SealedParcelable recording;
    public final List related;
    public final app.model.PlaybackState playbackState;
    public final app.model.SiblingGroup siblingGroup;

    /**
     * Assigns each argument to the same-named field with no checks, defaults or copies. Runs of
     * same-typed neighbours, such as thumbnailUrl, posterUrl, subtitle and description, or the
     * lists contents, details and featured, mean a swapped pair still compiles.
     */
    public SportEventModel(String id, String themeSlug, String title, Integer muteBgColor, String accentName, String thumbnailUrl, String posterUrl, String subtitle, String description, app.model.ContentDetailPage detailPage, List genres, String crew, String category, String slug, String channel, String tagline, Integer broadcastDaysLeft, String broadcastLabel, app.model.PlaybackProgress progress, Boolean live, long timeToStartMillis, boolean upcoming, app.model.Provider provider, Object rentalLabel, List labels, List contents, List details, List featured, app.model.Vignette vignette, Caption purchaseCaption, Caption rentalCaption, Object externalIds, List actors, app.model.SealedParcelable recording, List related, app.model.PlaybackState playbackState, app.model.SiblingGroup siblingGroup) {
        this.id = id;
        this.themeSlug = themeSlug;
        this.title = title;
        this.muteBgColor = muteBgColor;
        this.accentName = accentName;
        this.thumbnailUrl = thumbnailUrl;
        this.posterUrl = posterUrl;
        this.subtitle = subtitle;
        this.description = description;
        this.detailPage = detailPage;
        this.genres = genres;
        this.crew = crew;
        this.category = category;
        this.slug = slug;
        this.channel = channel;
        this.tagline = tagline;
        this.broadcastDaysLeft = broadcastDaysLeft;
        this.broadcastLabel = broadcastLabel;
        this.progress = progress;
        this.live = live;
        this.timeToStartMillis = timeToStartMillis;
        this.upcoming = upcoming;
        this.provider = provider;
        this.rentalLabel = rentalLabel;
        this.labels = labels;
        this.contents = contents;
        this.details = details;
        this.featured = featured;
        this.vignette = vignette;
        this.purchaseCaption = purchaseCaption;
        this.rentalCaption = rentalCaption;
        this.externalIds = externalIds;
        this.actors = actors;
        this.recording = recording;
        this.related = related;
        this.playbackState = playbackState;
        this.siblingGroup = siblingGroup;
    }

    /**
     * The form the mapper calls: the values in field order, then the two defaults masks of the original Kotlin
     * constructor. Every slot the masks mark as defaulted is given as null (or, for a list, the list the mapper
     * chose), so the values stand as given.
     */
    public SportEventModel(String id, String themeSlug, String title, Integer muteBgColor, String accentName, String thumbnailUrl, String posterUrl, String subtitle, String description, app.model.ContentDetailPage detailPage, List genres, String crew, String category, String slug, String channel, String tagline, Integer broadcastDaysLeft, String broadcastLabel, app.model.PlaybackProgress progress, Boolean live, long timeToStartMillis, boolean upcoming, app.model.Provider provider, Object rentalLabel, List labels, List contents, List details, List featured, app.model.Vignette vignette, Caption purchaseCaption, Caption rentalCaption, Object externalIds, List actors, app.model.SealedParcelable recording, List related, app.model.PlaybackState playbackState, app.model.SiblingGroup siblingGroup, int defaults0, int defaults1) {
        // Delegates to the primary constructor so that field assignment lives in one place. A new
        // field must be added to both parameter lists and to this forwarding call.
        this(id, themeSlug, title, muteBgColor, accentName, thumbnailUrl, posterUrl, subtitle, description, detailPage, genres, crew, category, slug, channel, tagline, broadcastDaysLeft, broadcastLabel, progress, live, timeToStartMillis, upcoming, provider, rentalLabel, labels, contents, details, featured, vignette, purchaseCaption, rentalCaption, externalIds, actors, recording, related, playbackState, siblingGroup);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportEventModel)) return false;
        SportEventModel other = (SportEventModel) o;
        // Stops at the first mismatch, beginning with id. timeToStartMillis and upcoming use ==,
        // and the other 35 fields use Objects.equals, so a null field matches only null.
        return Objects.equals(this.id, other.id)
                && Objects.equals(this.themeSlug, other.themeSlug)
                && Objects.equals(this.title, other.title)
                && Objects.equals(this.muteBgColor, other.muteBgColor)
                && Objects.equals(this.accentName, other.accentName)
                && Objects.equals(this.thumbnailUrl, other.thumbnailUrl)
                && Objects.equals(this.posterUrl, other.posterUrl)
                && Objects.equals(this.subtitle, other.subtitle)
                && Objects.equals(this.description, other.description)
                && Objects.equals(this.detailPage, other.detailPage)
                && Objects.equals(this.genres, other.genres)
                && Objects.equals(this.crew, other.crew)
                && Objects.equals(this.category, other.category)
                && Objects.equals(this.slug, other.slug)
                && Objects.equals(this.channel, other.channel)
                && Objects.equals(this.tagline, other.tagline)
                && Objects.equals(this.broadcastDaysLeft, other.broadcastDaysLeft)
                && Objects.equals(this.broadcastLabel, other.broadcastLabel)
                && Objects.equals(this.progress, other.progress)
                && Objects.equals(this.live, other.live)
                && this.timeToStartMillis == other.timeToStartMillis
                && this.upcoming == other.upcoming
                && Objects.equals(this.provider, other.provider)
                && Objects.equals(this.rentalLabel, other.rentalLabel)
                && Objects.equals(this.labels, other.labels)
                && Objects.equals(this.contents, other.contents)
                && Objects.equals(this.details, other.details)
                && Objects.equals(this.featured, other.featured)
                && Objects.equals(this.vignette, other.vignette)
                && Objects.equals(this.purchaseCaption, other.purchaseCaption)
                && Objects.equals(this.rentalCaption, other.rentalCaption)
                && Objects.equals(this.externalIds, other.externalIds)
                && Objects.equals(this.actors, other.actors)
                && Objects.equals(this.recording, other.recording)
                && Objects.equals(this.related, other.related)
                && Objects.equals(this.playbackState, other.playbackState)
                && Objects.equals(this.siblingGroup, other.siblingGroup);
    }

    @Override
    public int hashCode() {
        // Hashes the same 37 fields that equals compares, so equal instances share a hash.
        // Objects.hash boxes the two primitives and allocates a varargs array on each call.
        return Objects.hash(id, themeSlug, title, muteBgColor, accentName, thumbnailUrl, posterUrl, subtitle, description, detailPage, genres, crew, category, slug, channel, tagline, broadcastDaysLeft, broadcastLabel, progress, live, timeToStartMillis, upcoming, provider, rentalLabel, labels, contents, details, featured, vignette, purchaseCaption, rentalCaption, externalIds, actors, recording, related, playbackState, siblingGroup);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, each through its own toString, so long lists
        // make long output.
        return "SportEventModel(" + "id=" + id + ", " + "themeSlug=" + themeSlug + ", " + "title=" + title + ", " + "muteBgColor=" + muteBgColor + ", " + "accentName=" + accentName + ", " + "thumbnailUrl=" + thumbnailUrl + ", " + "posterUrl=" + posterUrl + ", " + "subtitle=" + subtitle + ", " + "description=" + description + ", " + "detailPage=" + detailPage + ", " + "genres=" + genres + ", " + "crew=" + crew + ", " + "category=" + category + ", " + "slug=" + slug + ", " + "channel=" + channel + ", " + "tagline=" + tagline + ", " + "broadcastDaysLeft=" + broadcastDaysLeft + ", " + "broadcastLabel=" + broadcastLabel + ", " + "progress=" + progress + ", " + "live=" + live + ", " + "timeToStartMillis=" + timeToStartMillis + ", " + "upcoming=" + upcoming + ", " + "provider=" + provider + ", " + "rentalLabel=" + rentalLabel + ", " + "labels=" + labels + ", " + "contents=" + contents + ", " + "details=" + details + ", " + "featured=" + featured + ", " + "vignette=" + vignette + ", " + "purchaseCaption=" + purchaseCaption + ", " + "rentalCaption=" + rentalCaption + ", " + "externalIds=" + externalIds + ", " + "actors=" + actors + ", " + "recording=" + recording + ", " + "related=" + related + ", " + "playbackState=" + playbackState + ", " + "siblingGroup=" + siblingGroup + ")";
    }
}
