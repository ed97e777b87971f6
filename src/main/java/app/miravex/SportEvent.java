/*
 * Immutable list row for one sports event, compared by list adapters through isSameItem and
 * isContentSame. The constructor takes nine values and fixes the other five: the home and away
 * logos and liveEventEnd are null, isTournament is false, and layoutResId is always
 * item_sports_event. equals, hashCode and toString all walk the same thirteen fields, leaving out
 * layoutResId. A field added here therefore has to be added in all three.
 */
package app.miravex;

import app.model.AssetTrackingData;
import app.model.PlaybackState;
import se.fennerel.teliaplay.mobile.R;

import app.carousel.ListItem;

import app.ui.components.HashCombiner;

import app.util.AppUtils;

/**
 * Sports list row. List diffing matches items by id and compares content with equals, which uses every field.
 */
public final class SportEvent extends ListItem {

    public final String league;
    public final String homeTeamLogo;
    public final String awayTeamLogo;
    public final boolean isLive;
    public final PlaybackState playerData;
    public final String sportEventId;
    public final String title;
    public final String type;
    public final String promoLabel;
    public final int layoutResId;
    public final String startTime;
    public final String liveEventEnd;
    public final boolean isTournament;
    public final AssetTrackingData assetTrackingData;

    /**
     * organizerName is stored as league and isoDate as startTime. Only id and promoLabel are
     * null-checked. hashCode also calls hashCode on playerData and assetTrackingData directly, so
     * those two need non-null values as well.
     */
    public SportEvent(String id, String title, String organizerName, String type, String promoLabel,
        String isoDate, boolean isLive, PlaybackState playerData,
        AssetTrackingData assetTrackingData) {
        super();
        AppUtils.checkParameterIsNotNull(id, "id");
        AppUtils.checkParameterIsNotNull(promoLabel, "promoLabel");
        this.sportEventId = id;
        this.title = title;
        this.league = organizerName;
        this.type = type;
        this.promoLabel = promoLabel;
        this.homeTeamLogo = null;
        this.startTime = isoDate;
        this.liveEventEnd = null;
        this.isTournament = false;
        this.awayTeamLogo = null;
        this.isLive = isLive;
        this.playerData = playerData;
        this.assetTrackingData = assetTrackingData;
        // The fixed layout id doubles as the view type returned by getViewType, so every
        // SportEvent row shares one view type.
        this.layoutResId = R.layout.item_sports_event;
    }

    @Override
    public String getId() {
        return this.sportEventId;
    }

    @Override
    public int getViewType() {
        return this.layoutResId;
    }

    @Override
    public boolean isSameItem(ListItem listItem) {
        // Items are matched by id.
        AppUtils.checkParameterIsNotNull(listItem, "other");
        // Any other kind of ListItem is turned into null here, so the id compared against this one
        // is null.
        if (!(listItem instanceof SportEvent)) {
            listItem = null;
        }
        SportEvent sportEvent2 = (SportEvent) listItem;
        String id = sportEvent2 != null ? sportEvent2.sportEventId : null;
        return AppUtils.objectsEqual(this.sportEventId, id);
    }

    @Override
    public boolean isContentSame(ListItem listItem) {
        // Uses equals, so a change in any field is seen as a content change.
        AppUtils.checkParameterIsNotNull(listItem, "other");
        if (!(listItem instanceof SportEvent)) {
            listItem = null;
        }
        SportEvent sportEvent2 = (SportEvent) listItem;
        // For an item that is not a SportEvent, equals receives null and returns false through its
        // instanceof test.
        return equals(sportEvent2);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SportEvent)) {
            return false;
        }
        SportEvent sportEvent = (SportEvent) object;
        // Compares all thirteen fields; isContentSame relies on this.
        return AppUtils.objectsEqual(this.sportEventId, sportEvent.sportEventId) && AppUtils.objectsEqual(this.title, sportEvent.title) && AppUtils.objectsEqual(this.league, sportEvent.league) && AppUtils.objectsEqual(this.type, sportEvent.type) && AppUtils.objectsEqual(this.promoLabel, sportEvent.promoLabel) && AppUtils.objectsEqual(this.homeTeamLogo, sportEvent.homeTeamLogo) && AppUtils.objectsEqual(this.startTime, sportEvent.startTime) && AppUtils.objectsEqual(this.liveEventEnd, sportEvent.liveEventEnd) && this.isTournament == sportEvent.isTournament && AppUtils.objectsEqual(this.awayTeamLogo, sportEvent.awayTeamLogo) && this.isLive == sportEvent.isLive && AppUtils.objectsEqual(this.playerData, sportEvent.playerData) && AppUtils.objectsEqual(this.assetTrackingData, sportEvent.assetTrackingData);
    }

    public int hashCode() {
        String str = this.sportEventId;
        // A 31-multiplier chain in the same field order as equals. Null strings add 0 and booleans
        // add 1 or 0 before each multiply. layoutResId is left out, as it is in equals.
        int hashCode1 = str.hashCode() * 31;
        int hashCode2 = (hashCode1 + (this.title == null ? 0 : this.title.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.league == null ? 0 : this.league.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.type == null ? 0 : this.type.hashCode())) * 31;
        // promoLabel goes through HashCombiner instead of the inline null test; the constructor
        // already checked it for null.
        int hashCode5 = HashCombiner.combineString(this.promoLabel, hashCode4, 31);
        int hashCode6 = (hashCode5 + (this.homeTeamLogo == null ? 0 : this.homeTeamLogo.hashCode())) * 31;
        int hashCode7 = (hashCode6 + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (this.liveEventEnd == null ? 0 : this.liveEventEnd.hashCode())) * 31;
        int hashCode9 = (hashCode8 + (this.isTournament ? 1 : 0)) * 31;
        int hashCode10 = (hashCode9 + (this.awayTeamLogo == null ? 0 : this.awayTeamLogo.hashCode())) * 31;
        int hashCode11 = (hashCode10 + (this.isLive ? 1 : 0)) * 31;
        // For example, with every nullable string null and both booleans false, each of the steps
        // before this one only multiplies the running value by 31.
        int hashCode12 = (this.playerData.hashCode() + hashCode11) * 31;
        return this.assetTrackingData.hashCode() + hashCode12;
    }

    public String toString() {
        return "SportEvent(id=" + this.sportEventId + ", title=" + this.title + ", league=" + this.league + ", type=" + this.type + ", promoLabel=" + this.promoLabel + ", homeTeamLogo=" + this.homeTeamLogo + ", startTime=" + this.startTime + ", liveEventEnd=" + this.liveEventEnd + ", isTournament=" + this.isTournament + ", awayTeamLogo=" + this.awayTeamLogo + ", isLive=" + this.isLive + ", playerData=" + this.playerData + ", assetTrackingData=" + this.assetTrackingData + ")";
    }
}
