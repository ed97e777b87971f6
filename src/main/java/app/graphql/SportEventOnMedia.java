/*
 * Immutable value holder for a sport-event media entry: id, title, a duration typed ChannelInfo,
 * playerRelatedContentV2, playback and images. equals compares all six through
 * AppUtils.objectsEqual, and hashCode folds them by 31 in the same order.
 */
package app.graphql;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class SportEventOnMedia {

    public final String id;
    public final String title;
    public final ChannelInfo duration;
    public final ContentPlayback playerRelatedContentV2;
    public final ContentExtras playback;
    public final SelectableLinkData images;

    /**
     * Fields are stored as given. id and images are dereferenced in hashCode, so they must be
     * non-null there, while duration, playerRelatedContentV2 and playback may be null.
     */
    public SportEventOnMedia(String str, String str2, ChannelInfo channelInfo, ContentPlayback contentPlayback, ContentExtras contentExtras, SelectableLinkData selectableLinkData) {
        this.id = str;
        this.title = str2;
        this.duration = channelInfo;
        this.playerRelatedContentV2 = contentPlayback;
        this.playback = contentExtras;
        this.images = selectableLinkData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportEventOnMedia)) {
            return false;
        }
        SportEventOnMedia event = (SportEventOnMedia) obj;
        if (!AppUtils.objectsEqual(this.id, event.id) || !AppUtils.objectsEqual(this.title, event.title) || !AppUtils.objectsEqual(this.duration, event.duration) || !AppUtils.objectsEqual(this.playerRelatedContentV2, event.playerRelatedContentV2) || !AppUtils.objectsEqual(this.playback, event.playback) || !AppUtils.objectsEqual(this.images, event.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(this.title, this.id.hashCode() * 31, 31);
        ChannelInfo channelInfo = this.duration;
        int i = 0;
        // duration adds its int value field unchanged through Integer.hashCode, so a value of 5400
        // adds 5400. A null duration adds 0.
        int result2 = (result + (channelInfo == null ? 0 : Integer.hashCode(channelInfo.value))) * 31;
        ContentPlayback contentPlayback = this.playerRelatedContentV2;
        // playerRelatedContentV2 contributes only the hash of its value field, not its whole hash.
        int result3 = (result2 + (contentPlayback == null ? 0 : contentPlayback.value.hashCode())) * 31;
        ContentExtras contentExtras = this.playback;
        if (contentExtras != null) {
            i = contentExtras.hashCode();
        }
        // playback is folded in whole, then images is added last with no null check.
        return ((result3 + i) * 31) + this.images.hashCode();
    }

    @Override
    public final String toString() {
        return "OnSportEvent(id=" + this.id + ", title=" + this.title + ", duration=" + this.duration + ", playerRelatedContentV2=" + this.playerRelatedContentV2 + ", playback=" + this.playback + ", images=" + this.images + ')';
    }
}
