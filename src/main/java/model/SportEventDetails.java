package model;

import java.util.List;
import java.util.Objects;

/**
 * The sport event detail page's model, resolved by app.episode.mapping.SportEventMapper from the GetSportDetails query:
 * the event's texts and colours, its timing (first broadcast start as local HH:mm, whole days until the end, millis until
 * the start, whether it is still ahead), images, progress, provider, labels, related assets (playable, rentable,
 * purchasable), item rows, action groups, playback state and sibling group. description and offerText are not in the
 * sport fragment (the mapper leaves them null).
 */
public final class SportEventDetails {
    public final String id;
    public final String backgroundColourName;
    public final String title;
    public final Integer backgroundColour;
    public final String backgroundImageUrl;
    public final String status;
    public final String firstStartTime;
    public final String shortName;
    public final String subtitle;
    public final app.model.ContentDetailPage contentDetailPage;
    public final List genres;
    public final List highlights;
    public final String league;
    public final app.model.ExternalIds externalIds;
    public final String sport;
    public final String description;
    public final Integer endDateTillDays;
    public final String endLabel;
    public final app.model.PlaybackProgress progress;
    public final Boolean isPlayable;
    public final long timeUntilStartMillis;
    public final boolean isLive;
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
    public final app.model.SealedParcelable sportType;
    public final List actionGroups;
    public final app.model.PlaybackState playbackState;
    public final app.model.SiblingGroup siblingGroup;

    public SportEventDetails(String id, String backgroundColourName, String title, Integer backgroundColour, String backgroundImageUrl, String status, String firstStartTime, String shortName, String subtitle, app.model.ContentDetailPage contentDetailPage, List genres, List highlights, String league, app.model.ExternalIds externalIds, String sport, String description, Integer endDateTillDays, String endLabel, app.model.PlaybackProgress progress, Boolean isPlayable, long timeUntilStartMillis, boolean isLive, app.model.Provider provider, String relationsId, List labels, List playables, List rentables, List purchasables, String offerText, ContentText leagueGem, ContentText recordedText, String badge, List sportItems, app.model.SealedParcelable sportType, List actionGroups, app.model.PlaybackState playbackState, app.model.SiblingGroup siblingGroup) {
        this.id = id;
        this.backgroundColourName = backgroundColourName;
        this.title = title;
        this.backgroundColour = backgroundColour;
        this.backgroundImageUrl = backgroundImageUrl;
        this.status = status;
        this.firstStartTime = firstStartTime;
        this.shortName = shortName;
        this.subtitle = subtitle;
        this.contentDetailPage = contentDetailPage;
        this.genres = genres;
        this.highlights = highlights;
        this.league = league;
        this.externalIds = externalIds;
        this.sport = sport;
        this.description = description;
        this.endDateTillDays = endDateTillDays;
        this.endLabel = endLabel;
        this.progress = progress;
        this.isPlayable = isPlayable;
        this.timeUntilStartMillis = timeUntilStartMillis;
        this.isLive = isLive;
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
        return Objects.equals(id, other.id) && Objects.equals(backgroundColourName, other.backgroundColourName) && Objects.equals(title, other.title) && Objects.equals(backgroundColour, other.backgroundColour) && Objects.equals(backgroundImageUrl, other.backgroundImageUrl) && Objects.equals(status, other.status) && Objects.equals(firstStartTime, other.firstStartTime) && Objects.equals(shortName, other.shortName) && Objects.equals(subtitle, other.subtitle) && Objects.equals(contentDetailPage, other.contentDetailPage) && Objects.equals(genres, other.genres) && Objects.equals(highlights, other.highlights) && Objects.equals(league, other.league) && Objects.equals(externalIds, other.externalIds) && Objects.equals(sport, other.sport) && Objects.equals(description, other.description) && Objects.equals(endDateTillDays, other.endDateTillDays) && Objects.equals(endLabel, other.endLabel) && Objects.equals(progress, other.progress) && Objects.equals(isPlayable, other.isPlayable) && timeUntilStartMillis == other.timeUntilStartMillis && isLive == other.isLive && Objects.equals(provider, other.provider) && Objects.equals(relationsId, other.relationsId) && Objects.equals(labels, other.labels) && Objects.equals(playables, other.playables) && Objects.equals(rentables, other.rentables) && Objects.equals(purchasables, other.purchasables) && Objects.equals(offerText, other.offerText) && Objects.equals(leagueGem, other.leagueGem) && Objects.equals(recordedText, other.recordedText) && Objects.equals(badge, other.badge) && Objects.equals(sportItems, other.sportItems) && Objects.equals(sportType, other.sportType) && Objects.equals(actionGroups, other.actionGroups) && Objects.equals(playbackState, other.playbackState) && Objects.equals(siblingGroup, other.siblingGroup);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, backgroundColourName, title, backgroundColour, backgroundImageUrl, status, firstStartTime, shortName, subtitle, contentDetailPage, genres, highlights, league, externalIds, sport, description, endDateTillDays, endLabel, progress, isPlayable, timeUntilStartMillis, isLive, provider, relationsId, labels, playables, rentables, purchasables, offerText, leagueGem, recordedText, badge, sportItems, sportType, actionGroups, playbackState, siblingGroup);
    }

    @Override
    public String toString() {
        return "SportEventDetails(" + "id=" + id + ", " + "backgroundColourName=" + backgroundColourName + ", " + "title=" + title + ", " + "backgroundColour=" + backgroundColour + ", " + "backgroundImageUrl=" + backgroundImageUrl + ", " + "status=" + status + ", " + "firstStartTime=" + firstStartTime + ", " + "shortName=" + shortName + ", " + "subtitle=" + subtitle + ", " + "contentDetailPage=" + contentDetailPage + ", " + "genres=" + genres + ", " + "highlights=" + highlights + ", " + "league=" + league + ", " + "externalIds=" + externalIds + ", " + "sport=" + sport + ", " + "description=" + description + ", " + "endDateTillDays=" + endDateTillDays + ", " + "endLabel=" + endLabel + ", " + "progress=" + progress + ", " + "isPlayable=" + isPlayable + ", " + "timeUntilStartMillis=" + timeUntilStartMillis + ", " + "isLive=" + isLive + ", " + "provider=" + provider + ", " + "relationsId=" + relationsId + ", " + "labels=" + labels + ", " + "playables=" + playables + ", " + "rentables=" + rentables + ", " + "purchasables=" + purchasables + ", " + "offerText=" + offerText + ", " + "leagueGem=" + leagueGem + ", " + "recordedText=" + recordedText + ", " + "badge=" + badge + ", " + "sportItems=" + sportItems + ", " + "sportType=" + sportType + ", " + "actionGroups=" + actionGroups + ", " + "playbackState=" + playbackState + ", " + "siblingGroup=" + siblingGroup + ")";
    }
}
