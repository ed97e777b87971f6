/*
 * Stores a sport event's detail values in 37 final fields, filled once by the single constructor,
 * and exposes them directly as well as through MediaAsset's getProgress. No method computes
 * anything: equals and hashCode cover every field, and toString prints them all. Lists and other
 * objects are kept by reference as passed. A list mutated after construction therefore changes
 * what equals and hashCode see, so an instance used as a hash key must not have its lists changed.
 */
package model;

import java.util.List;
import java.util.Objects;

/**
 * The sport event detail page's model, resolved by app.episode.mapping.SportEventMapper from the GetSportDetails query:
 * the event's texts and colours, its timing (first broadcast start as local HH:mm, whole days until the end, millis until
 * the start, whether it is still ahead), images, progress, provider, labels, related assets (playable, rentable,
 * purchasable), item rows, action groups, playback state and sibling group. description and offerText are not in the
 * sport fragment (the mapper leaves them null). It is the detail page's sport asset (app.model.MediaAsset): the fields
 * the page's mapper (PlaybackAssetMapper) reads carry the names it reads them by (seriesTitle: the league, imageUrl,
 * detailPage, colorArgb, colorName, label: the end label, flag: playable, expiry: millis until the start, isNew: still
 * ahead).
 */
public final class SportEventDetails implements app.model.MediaAsset {
    /**
     * Compared first in equals, so instances with different ids are told apart after one
     * comparison.
     */
    public final String id;
    public final String colorName;
    public final String title;
    /**
     * Boxed Integer, so a missing colour can be null instead of a sentinel int. Objects.equals
     * compares the values, whereas == on two boxed Integers such as 200 and 200 need not be true.
     */
    public final Integer colorArgb;
    public final String imageUrl;
    public final String status;
    public final String firstStartTime;
    public final String shortName;
    public final String subtitle;
    public final app.model.ContentDetailPage detailPage;
    /**
     * Raw List without an element type, so nothing here checks what the list holds. equals
     * compares elements in order, so [a, b] and [b, a] differ.
     */
    public final List genres;
    public final List highlights;
    public final String seriesTitle;
    public final app.model.ExternalIds externalIds;
    public final String sport;
    public final String description;
    /**
     * Boxed Integer, so null is distinct from 0 and the two compare unequal.
     */
    public final Integer endDateTillDays;
    public final String label;
    public final app.model.PlaybackProgress progress;
    /**
     * Boolean with three states, TRUE, FALSE and null, each equal only to itself under
     * Objects.equals.
     */
    public final Boolean flag;
    /**
     * Primitive long, never null. equals compares it with ==, so two instances that differ only in
     * this value are unequal.
     */
    public final long expiry;
    /**
     * Primitive boolean, so unlike flag it has no null state, and it is compared with ==.
     */
    public final boolean isNew;
    public final app.model.Provider provider;
    public final String relationsId;
    public final List labels;
    public final List playables;
    public final List rentables;
    public final List purchasables;
    public final String offerText;
    public final ContentText leagueGem;
    public final ContentText recordedText;
    public final String badge;
    public final List sportItems;
    /**
     * Typed only as SealedParcelable, so its equality is that of whatever concrete subtype was
     * passed.
     */
    public final app.model.SealedParcelable sportType;
    public final List actionGroups;
    public final app.model.PlaybackState playbackState;
    public final app.model.SiblingGroup siblingGroup;

    /**
     * Assigns arguments one to one in declaration order, with no checks or copies. Many
     * neighbouring parameters share a type (status, firstStartTime, shortName and subtitle are all
     * String), so swapping two of them compiles and silently moves the values.
     */
    public SportEventDetails(String id, String colorName, String title, Integer colorArgb, String imageUrl, String status, String firstStartTime, String shortName, String subtitle, app.model.ContentDetailPage detailPage, List genres, List highlights, String seriesTitle, app.model.ExternalIds externalIds, String sport, String description, Integer endDateTillDays, String label, app.model.PlaybackProgress progress, Boolean flag, long expiry, boolean isNew, app.model.Provider provider, String relationsId, List labels, List playables, List rentables, List purchasables, String offerText, ContentText leagueGem, ContentText recordedText, String badge, List sportItems, app.model.SealedParcelable sportType, List actionGroups, app.model.PlaybackState playbackState, app.model.SiblingGroup siblingGroup) {
        this.id = id;
        this.colorName = colorName;
        this.title = title;
        this.colorArgb = colorArgb;
        this.imageUrl = imageUrl;
        this.status = status;
        this.firstStartTime = firstStartTime;
        this.shortName = shortName;
        this.subtitle = subtitle;
        this.detailPage = detailPage;
        this.genres = genres;
        this.highlights = highlights;
        this.seriesTitle = seriesTitle;
        this.externalIds = externalIds;
        this.sport = sport;
        this.description = description;
        this.endDateTillDays = endDateTillDays;
        this.label = label;
        this.progress = progress;
        this.flag = flag;
        this.expiry = expiry;
        this.isNew = isNew;
        this.provider = provider;
        this.relationsId = relationsId;
        this.labels = labels;
        this.playables = playables;
        this.rentables = rentables;
        this.purchasables = purchasables;
        this.offerText = offerText;
        this.leagueGem = leagueGem;
        this.recordedText = recordedText;
        this.badge = badge;
        this.sportItems = sportItems;
        this.sportType = sportType;
        this.actionGroups = actionGroups;
        this.playbackState = playbackState;
        this.siblingGroup = siblingGroup;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportEventDetails)) return false;
        SportEventDetails other = (SportEventDetails) o;
        // Short-circuits at the first differing field, starting with id. The two primitives,
        // expiry and isNew, use ==, and the other 35 fields use Objects.equals, so a null field
        // matches only null.
        return Objects.equals(id, other.id) && Objects.equals(colorName, other.colorName) && Objects.equals(title, other.title) && Objects.equals(colorArgb, other.colorArgb) && Objects.equals(imageUrl, other.imageUrl) && Objects.equals(status, other.status) && Objects.equals(firstStartTime, other.firstStartTime) && Objects.equals(shortName, other.shortName) && Objects.equals(subtitle, other.subtitle) && Objects.equals(detailPage, other.detailPage) && Objects.equals(genres, other.genres) && Objects.equals(highlights, other.highlights) && Objects.equals(seriesTitle, other.seriesTitle) && Objects.equals(externalIds, other.externalIds) && Objects.equals(sport, other.sport) && Objects.equals(description, other.description) && Objects.equals(endDateTillDays, other.endDateTillDays) && Objects.equals(label, other.label) && Objects.equals(progress, other.progress) && Objects.equals(flag, other.flag) && expiry == other.expiry && isNew == other.isNew && Objects.equals(provider, other.provider) && Objects.equals(relationsId, other.relationsId) && Objects.equals(labels, other.labels) && Objects.equals(playables, other.playables) && Objects.equals(rentables, other.rentables) && Objects.equals(purchasables, other.purchasables) && Objects.equals(offerText, other.offerText) && Objects.equals(leagueGem, other.leagueGem) && Objects.equals(recordedText, other.recordedText) && Objects.equals(badge, other.badge) && Objects.equals(sportItems, other.sportItems) && Objects.equals(sportType, other.sportType) && Objects.equals(actionGroups, other.actionGroups) && Objects.equals(playbackState, other.playbackState) && Objects.equals(siblingGroup, other.siblingGroup);
    }

    @Override
    public int hashCode() {
        // Uses the same 37 fields as equals, so equal instances hash alike. Objects.hash boxes
        // expiry and isNew and builds a new array on each call.
        return Objects.hash(id, colorName, title, colorArgb, imageUrl, status, firstStartTime, shortName, subtitle, detailPage, genres, highlights, seriesTitle, externalIds, sport, description, endDateTillDays, label, progress, flag, expiry, isNew, provider, relationsId, labels, playables, rentables, purchasables, offerText, leagueGem, recordedText, badge, sportItems, sportType, actionGroups, playbackState, siblingGroup);
    }

    @Override
    public String toString() {
        // Prints every field, lists through their own toString, so the output grows with the
        // lists' sizes.
        return "SportEventDetails(" + "id=" + id + ", " + "colorName=" + colorName + ", " + "title=" + title + ", " + "colorArgb=" + colorArgb + ", " + "imageUrl=" + imageUrl + ", " + "status=" + status + ", " + "firstStartTime=" + firstStartTime + ", " + "shortName=" + shortName + ", " + "subtitle=" + subtitle + ", " + "detailPage=" + detailPage + ", " + "genres=" + genres + ", " + "highlights=" + highlights + ", " + "seriesTitle=" + seriesTitle + ", " + "externalIds=" + externalIds + ", " + "sport=" + sport + ", " + "description=" + description + ", " + "endDateTillDays=" + endDateTillDays + ", " + "label=" + label + ", " + "progress=" + progress + ", " + "flag=" + flag + ", " + "expiry=" + expiry + ", " + "isNew=" + isNew + ", " + "provider=" + provider + ", " + "relationsId=" + relationsId + ", " + "labels=" + labels + ", " + "playables=" + playables + ", " + "rentables=" + rentables + ", " + "purchasables=" + purchasables + ", " + "offerText=" + offerText + ", " + "leagueGem=" + leagueGem + ", " + "recordedText=" + recordedText + ", " + "badge=" + badge + ", " + "sportItems=" + sportItems + ", " + "sportType=" + sportType + ", " + "actionGroups=" + actionGroups + ", " + "playbackState=" + playbackState + ", " + "siblingGroup=" + siblingGroup + ")";
    }

    /** How far the item has been watched (MediaAsset). */
    @Override
    public app.model.PlaybackProgress getProgress() {
        // Returns the stored progress unchanged, or null if the constructor was given null.
        return progress;
    }
}
